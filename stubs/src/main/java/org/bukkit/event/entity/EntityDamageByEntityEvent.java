// Stand-in for Bukkit's EntityDamageByEntityEvent: getDamager hits getEntity.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public record EntityDamageByEntityEvent(Entity getDamager, Entity getEntity) {}

// Stand-in for Bukkit's EntityDamageByEntityEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/**
 * This is not an EntityDamageEvent, unlike Bukkit, so damage handlers miss attacks.
 */
public record EntityDamageByEntityEvent(Entity getDamager) {}

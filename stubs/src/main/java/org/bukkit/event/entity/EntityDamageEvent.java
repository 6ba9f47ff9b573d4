// Stand-in for Bukkit's EntityDamageEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public record EntityDamageEvent(Entity getEntity, DamageCause getCause, double getDamage) {

    /**
     * Only FALL exists here; Bukkit's DamageCause has many causes.
     */
    public enum DamageCause { FALL }
}

// Stand-in for Bukkit's EventHandler: marks the methods that registerEvents calls.
package org.bukkit.event;

/**
 * It has no priority or ignoreCancelled, unlike Bukkit's.
 */
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface EventHandler {}

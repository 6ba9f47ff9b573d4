// Stand-in for Bukkit's BlockPlaceEvent.
package org.bukkit.event.block;

import org.bukkit.entity.Player;

/**
 * It carries only the player, unlike Bukkit's.
 */
public record BlockPlaceEvent(Player getPlayer) {}

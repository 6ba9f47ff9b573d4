// Stand-in for Bukkit's PlayerMoveEvent.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

/**
 * Unlike Bukkit's, this event cannot be cancelled and its locations cannot be replaced.
 */
public record PlayerMoveEvent(Player getPlayer, Location getFrom, Location getTo) {}

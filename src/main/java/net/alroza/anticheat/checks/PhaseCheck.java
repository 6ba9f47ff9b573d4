/*
 * Kicks a player on any move whose location block, the block at their feet, is solid, so standing
 * inside a solid block triggers it.
 */
package net.alroza.anticheat.checks;

import net.alroza.anticheat.utils.CheatUtils;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class PhaseCheck implements Listener {

    @EventHandler
    public void onMove(PlayerMoveEvent e) {
        Player p = e.getPlayer();
        if (CheatUtils.isBypass(p)) return;

        if (p.getLocation().getBlock().getType().isSolid()) {
            CheatUtils.kick(p, "Phase/Clip-Hack detected");
        }
    }
}

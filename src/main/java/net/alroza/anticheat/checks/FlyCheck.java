/*
 * Kicks a player whose move event shows air directly below them, unless they may fly or are in
 * creative, using their lived-tick count as the timing gate.
 */
package net.alroza.anticheat.checks;

import net.alroza.anticheat.utils.CheatUtils;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class FlyCheck implements Listener {

    private final int maxAirTicks = 25;

    @EventHandler
    public void onMove(PlayerMoveEvent e) {
        Player p = e.getPlayer();
        if (CheatUtils.isBypass(p)) return;

        if (!p.getAllowFlight() && !p.getGameMode().name().contains("CREATIVE")) {
            if (p.getLocation().subtract(0, 1, 0).getBlock().getType() == Material.AIR) {
                // Ticks lived modulo 100 falls in 0 to 99; against the limit of 25, a value of 40
                // kicks while 10 does not.
                int ticks = p.getTicksLived() % 100;
                if (ticks > maxAirTicks) {
                    CheatUtils.kick(p, "Fly-Hack detected");
                }
            }
        }
    }
}

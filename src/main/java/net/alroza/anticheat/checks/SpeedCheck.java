package net.alroza.anticheat.checks;

import net.alroza.anticheat.utils.CheatUtils;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class SpeedCheck implements Listener {

    private final double threshold = 1.1; // tweak sensitivity

    @EventHandler
    public void onMove(PlayerMoveEvent e) {
        Player p = e.getPlayer();
        if (CheatUtils.isBypass(p)) return;

        // Horizontal distance in blocks for a single move event, so a fall does not count. For
        // example, 1.2 blocks is over 1.1 and leads to a kick.
        double dist = e.getFrom().distance(
                e.getTo().clone().subtract(0, e.getTo().getY() - e.getFrom().getY(), 0));
        // Flying players and players in vehicles are never checked.
        if (dist > threshold && !p.isFlying() && !p.isInsideVehicle()) {
            CheatUtils.kick(p, "Speed-Hack detected");
        }
    }
}

/*
 * Kicks a player whose height grows by more than 0.6 in a single move, unless CheatUtils marks
 * them as bypassing or they are flying or riding.
 */
package net.alroza.anticheat.checks;

import net.alroza.anticheat.utils.CheatUtils;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class StepCheck implements Listener {

    private final double maxRise = 0.6; // vanilla step height; a step or a jump rises less per move

    @EventHandler
    public void onMove(PlayerMoveEvent e) {
        Player p = e.getPlayer();
        if (CheatUtils.isBypass(p)) return;

        // Downward moves give a negative rise and never trigger; for example, going from Y 0 to Y
        // 1 gives a rise of 1.0 and kicks.
        double rise = e.getTo().getY() - e.getFrom().getY();
        if (rise > maxRise && !p.isFlying() && !p.isInsideVehicle()) {
            CheatUtils.kick(p, "Step-Hack detected");
        }
    }
}

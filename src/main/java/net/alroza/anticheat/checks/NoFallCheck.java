/*
 * Kicks a player who takes fall damage of exactly zero, unless they bypass checks.
 */
package net.alroza.anticheat.checks;

import net.alroza.anticheat.utils.CheatUtils;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class NoFallCheck implements Listener {

    @EventHandler
    public void onDamage(EntityDamageEvent e) {
        if (e.getEntity() instanceof Player p) {
            if (CheatUtils.isBypass(p)) return;

            // Only the FALL cause is tested, and the comparison is with exact 0, so any positive
            // fall damage, however small, passes.
            if (e.getCause() == EntityDamageEvent.DamageCause.FALL && e.getDamage() == 0) {
                CheatUtils.kick(p, "NoFall-Hack detected");
            }
        }
    }
}

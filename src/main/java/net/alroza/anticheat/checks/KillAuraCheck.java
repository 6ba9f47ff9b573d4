/*
 * Counts the attacks each player deals and kicks once the count passes 20; counts live in this
 * listener's map and are cleared by delayed tasks on the server scheduler, which needs the plugin
 * instance.
 */
package net.alroza.anticheat.checks;

import java.util.WeakHashMap;

import net.alroza.anticheat.AntiCheat;
import net.alroza.anticheat.utils.CheatUtils;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class KillAuraCheck implements Listener {

    /**
     * Keyed weakly by Player object, so a player who left is dropped with the player object.
     */
    private final WeakHashMap<Player, Integer> cps = new WeakHashMap<>();

    @EventHandler
    public void onAttack(EntityDamageByEntityEvent e) {
        if (e.getDamager() instanceof Player p) {
            if (CheatUtils.isBypass(p)) return;

            cps.put(p, cps.getOrDefault(p, 0) + 1);

            if (cps.get(p) > 20) {
                CheatUtils.kick(p, "KillAura detected");
            }

            // Every hit schedules its own reset 20 ticks later, and any one of those resets sets
            // the count back to 0, even while later hits are still inside their own window.
            p.getServer().getScheduler().runTaskLater(AntiCheat.getInstance(), () -> cps.put(p, 0), 20L);
        }
    }
}

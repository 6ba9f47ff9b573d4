/*
 * Kicks a player who places a block while the server reports them off the ground and not sneaking;
 * bypass players are skipped first.
 */
package net.alroza.anticheat.checks;

import net.alroza.anticheat.utils.CheatUtils;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class ScaffoldCheck implements Listener {

    @EventHandler
    public void onPlace(BlockPlaceEvent e) {
        Player p = e.getPlayer();
        if (CheatUtils.isBypass(p)) return;

        // placing while airborne and not sneaking counts as scaffolding
        if (!p.isOnGround() && !p.isSneaking()) {
            CheatUtils.kick(p, "Scaffold/Tower-Hack detected");
        }
    }
}

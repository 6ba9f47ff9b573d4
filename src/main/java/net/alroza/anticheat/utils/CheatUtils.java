/*
 * Shared helpers for the checks: isBypass decides who is exempt, and kick removes a player and
 * tells everyone holding the admin permission.
 */
package net.alroza.anticheat.utils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class CheatUtils {

    public static boolean isBypass(Player p) {
        return p.hasPermission("bccheat.admin") || p.hasPermission("bccheat.save") || p.isOp();
    }

    public static void kick(Player p, String reason) {
        p.kickPlayer("§c§lYou were kicked!\n§7Reason: §b" + reason + "\n§8(AntiCheat)");
        // Only online players with bccheat.admin get the notice, and it reuses the reason text
        // shown to the kicked player.
        Bukkit.getOnlinePlayers().forEach(online -> {
            if (online.hasPermission("bccheat.admin")) {
                online.sendMessage("§b§l[Cheater] §c" + p.getName() + " §7was kicked for §b" + reason);
            }
        });
    }
}

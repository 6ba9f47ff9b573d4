// Stand-in for Bukkit's static access to the running server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;

public class Bukkit {

    static Server server;

    /**
     * This returns the server itself, unlike Bukkit, which returns a PluginManager.
     */
    public static Server getPluginManager() { return server; }
    public static Collection<Player> getOnlinePlayers() { return server.online.values(); }
}

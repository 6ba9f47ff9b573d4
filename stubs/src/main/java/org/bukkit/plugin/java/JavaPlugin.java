// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

public abstract class JavaPlugin {

    public void onEnable() {}
    /**
     * Names the logger after the class, not after the plugin's name as Bukkit does.
     */
    public Logger getLogger() { return Logger.getLogger(getClass().getSimpleName()); }
}

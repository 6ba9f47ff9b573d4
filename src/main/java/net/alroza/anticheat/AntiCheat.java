/*
 * Bukkit plugin entry point: when the server enables it, it stores itself in a static field and
 * registers each movement, combat, damage and block check as an event listener. From then on the
 * server calls the checks directly, and this class only supplies the plugin reference that checks
 * use for scheduling.
 */
package net.alroza.anticheat;

import net.alroza.anticheat.checks.FlyCheck;
import net.alroza.anticheat.checks.KillAuraCheck;
import net.alroza.anticheat.checks.NoFallCheck;
import net.alroza.anticheat.checks.PhaseCheck;
import net.alroza.anticheat.checks.ScaffoldCheck;
import net.alroza.anticheat.checks.SpeedCheck;
import net.alroza.anticheat.checks.StepCheck;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class AntiCheat extends JavaPlugin {

    /**
     * Set only in onEnable, so getInstance returns null if called before the plugin is enabled.
     */
    private static AntiCheat instance;
    public static AntiCheat getInstance() { return instance; }

    @Override
    public void onEnable() {
        instance = this;
        getLogger().info("✅ AntiCheat v3.0 enabled!");

        // Register all checks
        Bukkit.getPluginManager().registerEvents(new SpeedCheck(), this);
        Bukkit.getPluginManager().registerEvents(new FlyCheck(), this);
        Bukkit.getPluginManager().registerEvents(new NoFallCheck(), this);
        Bukkit.getPluginManager().registerEvents(new KillAuraCheck(), this);
        Bukkit.getPluginManager().registerEvents(new StepCheck(), this);
        Bukkit.getPluginManager().registerEvents(new PhaseCheck(), this);
        Bukkit.getPluginManager().registerEvents(new ScaffoldCheck(), this);
    }
}

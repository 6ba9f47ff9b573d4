// Stand-in for a Minecraft server: enables the plugin that plugin.yml names, then plays actions from stdin.
package org.bukkit;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

    public final PrintStream out = new PrintStream(System.out, true, UTF_8);
    public final Map<String, Player> online = new LinkedHashMap<>();
    public final List<Map.Entry<Listener, Method>> handlers = new ArrayList<>();
    final Map<String, Material> blocks = new LinkedHashMap<>();
    private final List<Map.Entry<Long, Runnable>> tasks = new ArrayList<>();
    private long now;

    // The plugin names neither type: the server is its own plugin manager and scheduler.
    public Server getPluginManager() { return this; }
    public Server getScheduler() { return this; }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method m : listener.getClass().getMethods()) {
            if (m.isAnnotationPresent(EventHandler.class)) handlers.add(Map.entry(listener, m));
        }
    }

    /**
     * Unlike Bukkit's scheduler, this returns no task handle, and tasks run only when a tick
     * action advances now.
     */
    public void runTaskLater(JavaPlugin plugin, Runnable task, long ticks) { tasks.add(Map.entry(now + ticks, task)); }

    /**
     * Handlers run in registration order with no priorities or cancellation, unlike Bukkit's event
     * system.
     */
    private void call(Object event) throws ReflectiveOperationException {
        for (var h : handlers) {
            if (h.getValue().getParameterTypes()[0].isInstance(event)) h.getValue().invoke(h.getKey(), event);
        }
    }

    private void play(String[] a) throws ReflectiveOperationException {
        Player p = online.get(a[1]);
        if (p == null && a[0].matches("set|perm|move|fall|attack|place")) return; // not online: skipped
        switch (a[0]) {
            case "block" -> blocks.put(at(a, 1).key(), Material.valueOf(a[4]));
            case "join" -> online.put(a[1], new Player(a[1], this, at(a, 2)));
            case "set" -> {
                var f = Player.class.getField(a[2]);
                f.set(p, f.getType() == GameMode.class ? GameMode.valueOf(a[3]) : Boolean.valueOf(a[3]));
            }
            case "perm" -> p.perms.add(a[2]);
            case "move" -> {
                // As on a real server, the player already stands at the new spot.
                Location from = p.location;
                p.location = at(a, 2);
                call(new PlayerMoveEvent(p, from, p.getLocation()));
            }
            case "fall" -> call(new EntityDamageEvent(p, EntityDamageEvent.DamageCause.FALL, Double.parseDouble(a[2])));
            case "attack" -> call(new EntityDamageByEntityEvent(p));
            case "place" -> call(new BlockPlaceEvent(p));
            case "tick" -> {
                for (int i = Integer.parseInt(a[1]); i > 0; i--) {
                    now++;
                    online.values().forEach(o -> o.ticksLived++);
                    var due = tasks.stream().filter(t -> t.getKey() <= now).toList();
                    tasks.removeAll(due);
                    due.forEach(t -> t.getValue().run());
                }
            }
        }
    }

    private static Location at(String[] a, int i) {
        return new Location(Double.parseDouble(a[i]), Double.parseDouble(a[i + 1]), Double.parseDouble(a[i + 2]));
    }

    public static void main(String[] args) throws Exception {
        Server server = Bukkit.server = new Server();
        // Only the main key of plugin.yml is read; name, version and the rest are ignored.
        String main = new String(Server.class.getResourceAsStream("/plugin.yml").readAllBytes(), UTF_8)
                .replaceAll("(?s).*main:\\s*(\\S+).*", "$1");
        ((JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance()).onEnable();
        Scanner in = new Scanner(System.in, UTF_8);
        while (in.hasNextLine()) {
            String[] a = in.nextLine().trim().split("\\s+");
            if (a.length > 1) server.play(a);
        }
    }
}

// Stand-in for Bukkit's Player: a player on the stand-in server.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;

public class Player extends Entity {

    public final String name;
    public final Server server;
    public final Set<String> perms = new HashSet<>();
    public Location location;
    public GameMode gameMode = GameMode.SURVIVAL;
    public int ticksLived;
    public boolean op, allowFlight, flying, onGround = true, sneaking, insideVehicle;

    public Player(String name, Server server, Location location) { this.name = name; this.server = server; this.location = location; }

    public String getName() { return name; }
    public Server getServer() { return server; }
    public Location getLocation() { return location.clone(); }
    public GameMode getGameMode() { return gameMode; }
    public int getTicksLived() { return ticksLived; }
    public boolean getAllowFlight() { return allowFlight; }
    public boolean isFlying() { return flying; }
    public boolean isOnGround() { return onGround; }
    public boolean isSneaking() { return sneaking; }
    public boolean isInsideVehicle() { return insideVehicle; }
    public boolean isOp() { return op; }
    /**
     * Op status is ignored here, whereas in Bukkit an op holds any permission not declared with
     * another default.
     */
    public boolean hasPermission(String permission) { return perms.contains(permission); }
    public void sendMessage(String message) { server.out.println(name + " <- " + message); }

    public void kickPlayer(String message) {
        // Only an online player is kicked: the first kick wins.
        if (server.online.remove(name, this)) server.out.println(name + " kicked: " + message);
    }
}

// Stand-in for Bukkit's Location: a point in the stand-in server's one world.
package org.bukkit;

import org.bukkit.block.Block;

/**
 * Unlike Bukkit's Location, this one holds no world, yaw or pitch.
 */
public class Location {

    private double x, y, z;

    public Location(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

    public Location subtract(double dx, double dy, double dz) { x -= dx; y -= dy; z -= dz; return this; }
    public double distance(Location o) { return Math.hypot(Math.hypot(x - o.x, y - o.y), z - o.z); }
    public double getY() { return y; }
    public Block getBlock() { return new Block(Bukkit.server.blocks.getOrDefault(key(), Material.AIR)); }
    public Location clone() { return new Location(x, y, z); }

    String key() { return (int) Math.floor(x) + " " + (int) Math.floor(y) + " " + (int) Math.floor(z); }
}

// Stand-in for Bukkit's Material: air and one solid type.
package org.bukkit;

public enum Material {
    AIR, STONE;

    public boolean isSolid() { return this != AIR; }
}

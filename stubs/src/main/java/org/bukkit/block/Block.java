// Stand-in for Bukkit's Block: only its type.
package org.bukkit.block;

import org.bukkit.Material;

public record Block(Material getType) {}

// Stand-in for the game (Minecraft 1.16.5): what can be asked for blocks. This world has none.

package net.minecraft.world;

public interface IBlockReader {
}

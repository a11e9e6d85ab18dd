package net.minecraft.nbt;

// Stand-in for the game (Minecraft 1.16.5): any NBT value.
public interface INBT {
}

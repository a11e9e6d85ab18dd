package net.minecraft.util;

// Stand-in for the game (Minecraft 1.16.5): the hand a player uses.
public enum Hand {
    MAIN_HAND
}

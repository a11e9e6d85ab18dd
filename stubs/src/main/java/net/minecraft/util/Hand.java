// Stand-in for the game (Minecraft 1.16.5): the hand a player uses.

package net.minecraft.util;

public enum Hand {
    MAIN_HAND
}

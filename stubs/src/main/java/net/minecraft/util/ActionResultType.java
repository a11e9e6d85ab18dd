// Stand-in for the game (Minecraft 1.16.5): the outcome of an interaction.

package net.minecraft.util;

public enum ActionResultType {
    SUCCESS,
    CONSUME,
    PASS;

    public static ActionResultType func_233537_a_(boolean isRemote) {
        return isRemote ? SUCCESS : CONSUME;
    }
}

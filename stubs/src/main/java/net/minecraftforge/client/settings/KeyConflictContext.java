// Stand-in for Forge 36: where a key binding is active.

package net.minecraftforge.client.settings;

public enum KeyConflictContext {
    IN_GAME
}

package net.minecraftforge.client.settings;

// Stand-in for Forge 36: where a key binding is active.
public enum KeyConflictContext {
    IN_GAME
}

package net.minecraft.entity;

// Stand-in for the game (Minecraft 1.16.5): the spawn category of an entity type.
public enum EntityClassification {
    MISC
}

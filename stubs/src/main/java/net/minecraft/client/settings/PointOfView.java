package net.minecraft.client.settings;

// Stand-in for the game (Minecraft 1.16.5): where the camera looks from.
public enum PointOfView {
    FIRST_PERSON,
    THIRD_PERSON_BACK
}

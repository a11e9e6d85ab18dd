// Stand-in for the game (Minecraft 1.16.5): where the camera looks from.

package net.minecraft.client.settings;

public enum PointOfView {
    FIRST_PERSON,
    THIRD_PERSON_BACK
}

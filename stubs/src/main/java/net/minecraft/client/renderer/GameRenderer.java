package net.minecraft.client.renderer;

// Stand-in for the game (Minecraft 1.16.5): it owns the camera.
public class GameRenderer {
    public final ActiveRenderInfo activeRenderInfo = new ActiveRenderInfo();
}

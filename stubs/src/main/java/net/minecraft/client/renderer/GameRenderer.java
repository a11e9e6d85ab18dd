// Stand-in for the game (Minecraft 1.16.5): it owns the camera.

package net.minecraft.client.renderer;

public class GameRenderer {
    public final ActiveRenderInfo activeRenderInfo = new ActiveRenderInfo();
}

// Stand-in for the game (Minecraft 1.16.5): the packed overlay coordinates of "no overlay".

package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    public static final int field_229196_a_ = 10 << 16;
}

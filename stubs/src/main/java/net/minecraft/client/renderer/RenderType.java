// Stand-in for the game (Minecraft 1.16.5): how a model is drawn; here, only its texture.

package net.minecraft.client.renderer;

import net.minecraft.util.ResourceLocation;

public class RenderType {
    public final ResourceLocation texture;

    public RenderType(ResourceLocation texture) {
        this.texture = texture;
    }
}

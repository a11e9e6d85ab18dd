// Stand-in for the game (Minecraft 1.16.5): hands out a buffer to draw into for a render type.

package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.IVertexBuilder;

public interface IRenderTypeBuffer {
    IVertexBuilder getBuffer(RenderType type);
}

// Stand-in for the game's vertex buffer. No renderer is rebuilt: a model part hands itself over
// whole, to be recorded.

package com.mojang.blaze3d.vertex;

import net.minecraft.client.renderer.model.ModelRenderer;

public interface IVertexBuilder {
    void addPart(ModelRenderer part);
}

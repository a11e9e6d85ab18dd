// Stand-in for the game (Minecraft 1.16.5): one bone of a model, with its angles (radians), the
// number of its boxes and its child bones. No renderer is rebuilt: drawing hands the bone, then
// its children, to the buffer.

package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

public class ModelRenderer {
    public final Model model;
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;
    public int boxes;
    private final List<ModelRenderer> children = new ArrayList<>();

    public ModelRenderer(Model model) {
        this.model = model;
    }

    /** The pivot places the bone's vertices, which no renderer here makes. */
    public void func_78793_a(float x, float y, float z) {
    }

    /** The texture offset places the boxes' texture, which no renderer here draws. */
    public ModelRenderer func_78784_a(int u, int v) {
        return this;
    }

    public void func_228303_a_(float x, float y, float z, float width, float height, float depth, float delta, boolean mirror) {
        boxes++;
    }

    public void func_78792_a(ModelRenderer child) {
        children.add(child);
    }

    public void func_228309_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        buffer.addPart(this);
        children.forEach(child -> child.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha));
    }
}

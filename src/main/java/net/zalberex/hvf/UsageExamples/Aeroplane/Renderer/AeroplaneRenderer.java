/*
 * Draws the aeroplane with AeroplaneModel and its texture under the given namespace. It also
 * registers two extra states that both swap in DamagedPlane: "DAMAGED" takes no texture argument,
 * while "SUPER_DAMAGED" names a separate damaged texture.
 */
package net.zalberex.hvf.UsageExamples.Aeroplane.Renderer;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.zalberex.hvf.Entity.Renderer.VehicleBaseRenderer;
import net.zalberex.hvf.Entity.VehicleBaseEntity;
import net.zalberex.hvf.UsageExamples.Aeroplane.Renderer.Models.AeroplaneModel;
import net.zalberex.hvf.UsageExamples.Aeroplane.Renderer.Models.DamagedPlane;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class AeroplaneRenderer extends VehicleBaseRenderer {

    public AeroplaneRenderer(EntityRendererManager renderManagerIn) {
        super(
                renderManagerIn,
                new EntityModel[]{new AeroplaneModel()},
                "textures/entities/biplaneupdated.png",
                "hals_vehicle_framework");

        // This key has to equal the string Aeroplane.OnPunchedEvent passes to SetRenderState for
        // punching to pick this model.
        AddRendererState("DAMAGED", new EntityModel[]{new DamagedPlane()});
        // A fresh DamagedPlane instance is made here rather than sharing the one above.
        AddRendererState("SUPER_DAMAGED", new EntityModel[]{new DamagedPlane()}, "textures/entities/biplaneupdated_DAMAGED.png");
    }

    @Override
    public void EventBeforeRender(VehicleBaseEntity entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {}

    @Override
    public void EventAfterRender(VehicleBaseEntity entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {

    }
}

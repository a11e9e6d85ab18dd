/*
 * An envelope and gondola body with a flat propeller disc. Each frame the propeller bone goes to
 * the vehicle's animation manager for its angle, and then Body is drawn with the propeller
 * attached as its child.
 */
package net.zalberex.hvf.UsageExamples.Airboat.Renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.zalberex.hvf.Entity.Renderer.AnimationAxis;
import net.zalberex.hvf.Entity.VehicleBaseEntity;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;

/**
 * Placeholder for the airboat until its art exists: a gas envelope and a gondola under Body, and a
 * propeller at the back of the gondola.
 */
public class AirboatModel extends EntityModel<VehicleBaseEntity> {
	private final ModelRenderer Body;
	private final ModelRenderer propeller;

	public AirboatModel() {
		field_78090_t = 256;
		field_78089_u = 256;

		Body = new ModelRenderer(this);
		Body.func_78793_a(0.0F, 0.0F, 0.0F);
		// The envelope spans x −12 to 12, y −16 to 0 and z −32 to 32. The gondola below spans x −6
		// to 6, y 8 to 16 and z −16 to 16, which leaves an 8-high gap between them.
		Body.func_78784_a(0, 0).func_228303_a_(-12.0F, -16.0F, -32.0F, 24.0F, 16.0F, 64.0F, 0.0F, false);
		Body.func_78784_a(0, 80).func_228303_a_(-6.0F, 8.0F, -16.0F, 12.0F, 8.0F, 32.0F, 0.0F, false);

		propeller = new ModelRenderer(this);
		// y 12 is halfway down the gondola's 8 to 16, and z 17 is one past its back face at 16. So
		// the 16 by 16 disc, centred on this pivot, sits just behind the gondola and spins in its
		// own plane about Z.
		propeller.func_78793_a(0.0F, 12.0F, 17.0F);
		Body.func_78792_a(propeller);
		propeller.func_78784_a(0, 120).func_228303_a_(-8.0F, -8.0F, 0.0F, 16.0F, 16.0F, 0.0F, 0.0F, false);
	}

	@Override
	public void func_225597_a_(VehicleBaseEntity entity,
								  float limbSwing,
								  float limbSwingAmount,
								  float ageInTicks,
								  float netHeadYaw,
								  float headPitch) {
		entity.GetAnimationManager().PropellerAnimation(propeller, entity, AnimationAxis.Z_AXIS, false);
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack,
					   IVertexBuilder buffer,
					   int packedLight,
					   int packedOverlay,
					   float red,
					   float green,
					   float blue,
					   float alpha) {
		// Draws the propeller as well, since it is Body's child.
		Body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}

/*
 * A two-box biplane body with a flat propeller disc. Each frame the propeller bone is handed to
 * the vehicle's animation manager, which sets its angle, and then Body is drawn, carrying the
 * propeller with it as its child.
 */
package net.zalberex.hvf.UsageExamples.Aeroplane.Renderer.Models;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.zalberex.hvf.Entity.Renderer.AnimationAxis;
import net.zalberex.hvf.Entity.VehicleBaseEntity;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;

/**
 * Placeholder for the intact biplane until its art exists: a fuselage and one wing under Body, and
 * the propeller at the same pivot as in DamagedPlane, on the same 512x512 sheet.
 */
public class AeroplaneModel extends EntityModel<VehicleBaseEntity> {
	private final ModelRenderer Body;
	private final ModelRenderer propeller;

	public AeroplaneModel() {
		field_78090_t = 512;
		field_78089_u = 512;

		Body = new ModelRenderer(this);
		Body.func_78793_a(0.0F, 3.0F, -9.0F);
		// The fuselage spans x −5 to 5, y −6 to 9 and z −12 to 44 from Body's pivot. The wing sits
		// below it at y 5 to 7, and at 52 wide it reaches x −26 to 26.
		Body.func_78784_a(144, 0).func_228303_a_(-5.0F, -6.0F, -12.0F, 10.0F, 15.0F, 56.0F, 0.0F, false);
		Body.func_78784_a(0, 92).func_228303_a_(-26.0F, 5.0F, -2.0F, 52.0F, 2.0F, 24.0F, 0.0F, false);

		propeller = new ModelRenderer(this);
		// This pivot is measured from Body's, so the propeller follows Body. At z −20.5 it sits
		// 8.5 in front of the fuselage's nose at −12.
		propeller.func_78793_a(0.0F, 1.0F, -20.5F);
		Body.func_78792_a(propeller);
		// A 30 by 30 plane with no depth, centred on its pivot (−15 to 15), so a turn about Z
		// spins it within its own plane.
		propeller.func_78784_a(0, 260).func_228303_a_(-15.0F, -15.0F, 0.0F, 30.0F, 30.0F, 0.0F, 0.0F, false);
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
		// The propeller is drawn here too, as Body's child.
		Body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}

/*
 * Builds a damaged aeroplane model as a tree of boxes on a 512-pixel texture sheet, rooted at
 * Body, and turns its propeller each frame through the entity's animation manager. The constructor
 * creates each part, attaches it to Body (the blade boxes through an empty propeller part), sets
 * its angles and adds its boxes. func_225597_a_ then rotates the propeller, and func_225598_a_
 * draws only Body, which carries its attached parts with it. Many parts come in pairs with
 * reflected pivots, negated angles and opposite mirror flags.
 */
package net.zalberex.hvf.UsageExamples.Aeroplane.Renderer.Models;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.zalberex.hvf.Entity.Renderer.AnimationAxis;
import net.zalberex.hvf.Entity.VehicleBaseEntity;
import net.zalberex.hvf.UsageExamples.Aeroplane.Aeroplane;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;

public class DamagedPlane extends EntityModel<VehicleBaseEntity> {
	/**
	 * Root part; every other field is attached beneath it, so it alone is passed to the draw call.
	 */
	private final ModelRenderer Body;
	/**
	 * The cube_rN parts exist to give their boxes a pivot and rotation that Body lacks; each is
	 * set once in the constructor.
	 */
	private final ModelRenderer cube_r1;
	private final ModelRenderer cube_r2;
	private final ModelRenderer cube_r3;
	private final ModelRenderer cube_r4;
	private final ModelRenderer cube_r5;
	private final ModelRenderer cube_r6;
	private final ModelRenderer cube_r7;
	private final ModelRenderer cube_r8;
	private final ModelRenderer cube_r9;
	private final ModelRenderer cube_r10;
	private final ModelRenderer cube_r11;
	private final ModelRenderer cube_r12;
	private final ModelRenderer cube_r13;
	private final ModelRenderer cube_r14;
	private final ModelRenderer cube_r15;
	private final ModelRenderer cube_r16;
	private final ModelRenderer cube_r17;
	private final ModelRenderer cube_r18;
	private final ModelRenderer cube_r19;
	private final ModelRenderer cube_r20;
	private final ModelRenderer cube_r21;
	private final ModelRenderer cube_r22;
	private final ModelRenderer cube_r23;
	private final ModelRenderer cube_r24;
	private final ModelRenderer cube_r25;
	private final ModelRenderer cube_r26;
	private final ModelRenderer cube_r27;
	/**
	 * Holds no boxes of its own; it is the part the propeller animation turns, and it carries
	 * cube_r28's boxes with it.
	 */
	private final ModelRenderer propeller;
	private final ModelRenderer cube_r28;

	public DamagedPlane() {
		// Texture offsets below, up to (292, 89) and (0, 260), are read against this 512-by-512
		// sheet size.
		field_78090_t = 512;
		field_78089_u = 512;

		Body = new ModelRenderer(this);
		Body.func_78793_a(0.0F, 3.0F, -9.0F);
		// In each box call the first three floats are a corner and the next three a size, so this
		// slab spans x from -5 to 5, is 2 high and runs 32 along z from -12. The 0.0F adds no
		// growth, and false leaves the texture unmirrored.
		Body.func_78784_a(144, 0).func_228303_a_(-5.0F, 7.25F, -12.0F, 10.0F, 2.0F, 32.0F, 0.0F, false);
		Body.func_78784_a(96, 43).func_228303_a_(-2.0F, -6.0F, 34.0F, 4.0F, 2.0F, 10.0F, 0.0F, false);
		Body.func_78784_a(0, 92).func_228303_a_(-2.0F, -6.0F, 50.0F, 4.0F, 10.0F, 6.0F, 0.0F, false);
		Body.func_78784_a(292, 89).func_228303_a_(11.0F, 13.0F, -4.0F, 2.0F, 8.0F, 8.0F, 0.0F, false);
		Body.func_78784_a(9, 207).func_228303_a_(9.0F, 16.0F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);

		// Every rotated part follows the same order: create it, set its pivot relative to Body,
		// attach it, set its angles, then add boxes that turn about that pivot.
		cube_r1 = new ModelRenderer(this);
		cube_r1.func_78793_a(9.0F, 18.0F, 0.0F);
		Body.func_78792_a(cube_r1);
		// Angles are in radians; -0.4363 tilts this strut about 25 degrees around z.
		setRotationAngle(cube_r1, 0.0F, 0.0F, -0.4363F);
		cube_r1.func_78784_a(10, 205).func_228303_a_(0.0F, -12.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);

		cube_r2 = new ModelRenderer(this);
		cube_r2.func_78793_a(-11.0F, 4.5F, 21.0F);
		Body.func_78792_a(cube_r2);
		setRotationAngle(cube_r2, 0.2659F, 0.008F, -0.0169F);
		cube_r2.func_78784_a(162, 177).func_228303_a_(-1.0F, -22.5F, -2.0F, 2.0F, 24.0F, 2.0F, 0.0F, false);

		// Reflects cube_r2: the pivot x flips from -11 to 11 and the y and z angles are negated,
		// while the x angle stays at 0.2659.
		cube_r3 = new ModelRenderer(this);
		cube_r3.func_78793_a(11.0F, 4.5F, 21.0F);
		Body.func_78792_a(cube_r3);
		setRotationAngle(cube_r3, 0.2659F, -0.008F, 0.0169F);
		cube_r3.func_78784_a(170, 177).func_228303_a_(-1.0F, -22.5F, -2.0F, 2.0F, 24.0F, 2.0F, 0.0F, false);

		cube_r4 = new ModelRenderer(this);
		cube_r4.func_78793_a(-11.1935F, -5.629F, -1.7596F);
		Body.func_78792_a(cube_r4);
		setRotationAngle(cube_r4, 0.2223F, 0.008F, -0.0169F);
		cube_r4.func_78784_a(52, 21).func_228303_a_(-1.0F, -12.0F, -2.0F, 2.0F, 24.0F, 2.0F, 0.0F, false);

		// Reflects cube_r4 across x, although the two use different texture offsets.
		cube_r5 = new ModelRenderer(this);
		cube_r5.func_78793_a(11.1935F, -5.629F, -1.7596F);
		Body.func_78792_a(cube_r5);
		setRotationAngle(cube_r5, 0.2223F, -0.008F, 0.0169F);
		cube_r5.func_78784_a(178, 177).func_228303_a_(-1.0F, -12.0F, -2.0F, 2.0F, 24.0F, 2.0F, 0.0F, false);

		// cube_r6 and cube_r7 share a pivot and offset (0, 92) but tilt 5 degrees (0.0873 rad) in
		// opposite directions about z, and their 52-by-24 plates sit at y -6 and y -29.
		cube_r6 = new ModelRenderer(this);
		cube_r6.func_78793_a(0.0F, 11.0F, 7.0F);
		Body.func_78792_a(cube_r6);
		setRotationAngle(cube_r6, 0.0F, 0.0F, -0.0873F);
		cube_r6.func_78784_a(0, 92).func_228303_a_(-26.0F, -6.0F, -9.0F, 52.0F, 2.0F, 24.0F, 0.0F, false);

		cube_r7 = new ModelRenderer(this);
		cube_r7.func_78793_a(0.0F, 11.0F, 7.0F);
		Body.func_78792_a(cube_r7);
		setRotationAngle(cube_r7, 0.0F, 0.0F, 0.0873F);
		cube_r7.func_78784_a(0, 92).func_228303_a_(-26.0F, -29.0F, -14.0F, 52.0F, 2.0F, 24.0F, 0.0F, false);

		cube_r8 = new ModelRenderer(this);
		cube_r8.func_78793_a(0.0F, -1.5F, 0.0F);
		Body.func_78792_a(cube_r8);
		setRotationAngle(cube_r8, -0.3491F, 0.0F, 0.0F);
		cube_r8.func_78784_a(0, 0).func_228303_a_(-0.5F, -2.5F, 1.0F, 1.0F, 9.0F, 1.0F, 0.0F, false);

		cube_r9 = new ModelRenderer(this);
		cube_r9.func_78793_a(-10.0F, -3.0F, 52.0F);
		Body.func_78792_a(cube_r9);
		// -1.5708 is a quarter turn about z, so the box's 18-unit height is laid along x.
		setRotationAngle(cube_r9, -0.3054F, 0.0F, -1.5708F);
		cube_r9.func_78784_a(144, 0).func_228303_a_(-1.0F, -9.0F, -6.0F, 2.0F, 18.0F, 12.0F, 0.0F, false);

		cube_r10 = new ModelRenderer(this);
		cube_r10.func_78793_a(0.0F, -15.0F, 50.0F);
		Body.func_78792_a(cube_r10);
		setRotationAngle(cube_r10, -0.3054F, 0.0F, 0.0F);
		cube_r10.func_78784_a(54, 144).func_228303_a_(-1.0F, -6.0F, -4.0F, 2.0F, 18.0F, 12.0F, 0.0F, false);

		cube_r11 = new ModelRenderer(this);
		cube_r11.func_78793_a(2.0F, 9.25F, 34.0F);
		Body.func_78792_a(cube_r11);
		setRotationAngle(cube_r11, 0.2528F, -0.1733F, 0.5888F);
		// A size of 0.0F on x makes this a flat 6-by-17 plane. true mirrors its texture to pair it
		// with cube_r12, which shares the offset and has negated y and z angles.
		cube_r11.func_78784_a(135, 133).func_228303_a_(-0.25F, -6.3007F, -0.9537F, 0.0F, 6.0F, 17.0F, 0.0F, true);

		cube_r12 = new ModelRenderer(this);
		cube_r12.func_78793_a(-2.0F, 9.25F, 34.0F);
		Body.func_78792_a(cube_r12);
		setRotationAngle(cube_r12, 0.2528F, 0.1733F, -0.5888F);
		cube_r12.func_78784_a(135, 133).func_228303_a_(0.25F, -6.3007F, -0.9537F, 0.0F, 6.0F, 17.0F, 0.0F, false);

		cube_r13 = new ModelRenderer(this);
		cube_r13.func_78793_a(0.0F, 9.25F, 33.0F);
		Body.func_78792_a(cube_r13);
		setRotationAngle(cube_r13, 0.2618F, 0.0F, 0.0F);
		cube_r13.func_78784_a(106, 144).func_228303_a_(-2.0F, -6.0F, 0.0F, 4.0F, 6.0F, 21.0F, 0.0F, false);

		// cube_r14 and cube_r15 share offset (38, 201) and differ only in sign. Pivot x is -5 or
		// 5, the y angle is ±0.1745 (10 degrees), and the box corner x is 0 or -5, so each box
		// reaches toward x = 0. Only the negative-x copy is mirrored.
		cube_r14 = new ModelRenderer(this);
		cube_r14.func_78793_a(-5.0F, 9.0F, 20.0F);
		Body.func_78792_a(cube_r14);
		setRotationAngle(cube_r14, 0.0F, 0.1745F, 0.0F);
		cube_r14.func_78784_a(38, 201).func_228303_a_(0.0F, -1.75F, 0.0F, 5.0F, 2.0F, 14.0F, 0.0F, true);

		cube_r15 = new ModelRenderer(this);
		cube_r15.func_78793_a(5.0F, 9.0F, 20.0F);
		Body.func_78792_a(cube_r15);
		setRotationAngle(cube_r15, 0.0F, -0.1745F, 0.0F);
		cube_r15.func_78784_a(38, 201).func_228303_a_(-5.0F, -1.75F, 0.0F, 5.0F, 2.0F, 14.0F, 0.0F, false);

		cube_r16 = new ModelRenderer(this);
		cube_r16.func_78793_a(-7.0F, -11.0F, 20.0F);
		Body.func_78792_a(cube_r16);
		setRotationAngle(cube_r16, 0.3925F, -1.2393F, 1.1581F);
		cube_r16.func_78784_a(196, 64).func_228303_a_(0.0F, -7.0F, -5.0F, 18.0F, 7.0F, 5.0F, 0.0F, true);

		cube_r17 = new ModelRenderer(this);
		cube_r17.func_78793_a(7.0F, -11.0F, 20.0F);
		Body.func_78792_a(cube_r17);
		setRotationAngle(cube_r17, 0.3925F, 1.2393F, -1.1581F);
		cube_r17.func_78784_a(196, 64).func_228303_a_(-18.0F, -7.0F, -5.0F, 18.0F, 7.0F, 5.0F, 0.0F, false);

		cube_r18 = new ModelRenderer(this);
		cube_r18.func_78793_a(0.0F, -6.0F, 9.0F);
		Body.func_78792_a(cube_r18);
		// All of these boxes share one part because they need the same quarter turn about (0, -6,
		// 9); every box on a part turns with it.
		setRotationAngle(cube_r18, 0.0F, 0.0F, -1.5708F);
		cube_r18.func_78784_a(42, 182).func_228303_a_(-10.0F, -7.0F, 6.0F, 15.0F, 14.0F, 5.0F, 0.0F, false);
		// Two zero-depth 15-by-14 planes, one unit apart at z -28 and -27.
		cube_r18.func_78784_a(0, 239).func_228303_a_(-15.0F, -7.0F, -28.0F, 15.0F, 14.0F, 0.0F, 0.0F, false);
		cube_r18.func_78784_a(0, 223).func_228303_a_(-15.0F, -7.0F, -27.0F, 15.0F, 14.0F, 0.0F, 0.0F, false);
		cube_r18.func_78784_a(96, 55).func_228303_a_(-9.0F, -2.0F, -28.0F, 4.0F, 4.0F, 7.0F, 0.0F, false);
		cube_r18.func_78784_a(0, 201).func_228303_a_(-14.0F, -7.0F, -26.0F, 14.0F, 14.0F, 5.0F, 0.0F, false);
		cube_r18.func_78784_a(144, 34).func_228303_a_(-16.0F, -9.0F, -28.0F, 18.0F, 2.0F, 7.0F, 0.0F, false);
		cube_r18.func_78784_a(42, 0).func_228303_a_(0.0F, -7.0F, -28.0F, 2.0F, 14.0F, 7.0F, 0.0F, false);
		cube_r18.func_78784_a(0, 0).func_228303_a_(-10.0F, -7.0F, -18.0F, 0.0F, 14.0F, 25.0F, 0.0F, false);
		// A height of 0.0F makes this a flat 15-by-66 sheet.
		cube_r18.func_78784_a(0, 0).func_228303_a_(1.0F, 0.0F, -26.0F, 15.0F, 0.0F, 66.0F, 0.0F, false);
		cube_r18.func_78784_a(0, 0).func_228303_a_(-10.0F, -7.0F, -21.0F, 11.0F, 14.0F, 10.0F, 0.0F, false);
		cube_r18.func_78784_a(54, 144).func_228303_a_(-10.0F, -8.0F, -21.0F, 10.0F, 1.0F, 32.0F, 0.0F, false);

		cube_r19 = new ModelRenderer(this);
		cube_r19.func_78793_a(0.0F, -6.0F, 9.0F);
		Body.func_78792_a(cube_r19);
		// Shares cube_r18's pivot but turns the opposite way, with mirrored copies of its (144,
		// 34) and (54, 144) boxes. Their x ranges are reflected: -16 to 2 becomes -2 to 16, and
		// -10 to 0 becomes 0 to 10.
		setRotationAngle(cube_r19, 0.0F, 0.0F, 1.5708F);
		cube_r19.func_78784_a(144, 34).func_228303_a_(-2.0F, -9.0F, -28.0F, 18.0F, 2.0F, 7.0F, 0.0F, true);
		cube_r19.func_78784_a(54, 144).func_228303_a_(0.0F, -8.0F, -21.0F, 10.0F, 1.0F, 32.0F, 0.0F, true);

		cube_r20 = new ModelRenderer(this);
		// Uses the same quarter turn as cube_r19 but is pivoted 42 units lower, at y 36, repeating
		// the (42, 0) box with its corner at x -28.
		cube_r20.func_78793_a(0.0F, 36.0F, 9.0F);
		Body.func_78792_a(cube_r20);
		setRotationAngle(cube_r20, 0.0F, 0.0F, 1.5708F);
		cube_r20.func_78784_a(42, 0).func_228303_a_(-28.0F, -7.0F, -28.0F, 2.0F, 14.0F, 7.0F, 0.0F, false);

		cube_r21 = new ModelRenderer(this);
		cube_r21.func_78793_a(0.0F, -7.0F, -5.0F);
		Body.func_78792_a(cube_r21);
		setRotationAngle(cube_r21, 0.0F, -0.4363F, -1.5708F);
		cube_r21.func_78784_a(0, 118).func_228303_a_(0.0F, -7.0F, 0.0F, 7.0F, 14.0F, 1.0F, 0.0F, false);

		cube_r22 = new ModelRenderer(this);
		cube_r22.func_78793_a(8.0F, 4.0F, 5.5F);
		Body.func_78792_a(cube_r22);
		// 2.0944 rad is 120 degrees; cube_r23 uses -2.0944 with its pivot at x -8, so the two
		// 6-by-32 panels open symmetrically.
		setRotationAngle(cube_r22, 0.0F, 0.0F, 2.0944F);
		cube_r22.func_78784_a(162, 178).func_228303_a_(0.0F, 0.0F, -17.5F, 6.0F, 1.0F, 32.0F, 0.0F, true);

		cube_r23 = new ModelRenderer(this);
		cube_r23.func_78793_a(-8.0F, 4.0F, 5.5F);
		Body.func_78792_a(cube_r23);
		setRotationAngle(cube_r23, 0.0F, 0.0F, -2.0944F);
		cube_r23.func_78784_a(162, 178).func_228303_a_(-6.0F, 0.0F, -17.5F, 6.0F, 1.0F, 32.0F, 0.0F, false);

		cube_r24 = new ModelRenderer(this);
		cube_r24.func_78793_a(5.0F, 9.0F, 20.0F);
		Body.func_78792_a(cube_r24);
		// cube_r24 and cube_r25 reflect each other's pivot and angles but use different offsets
		// and box heights (4 and 5), so they are not exact copies.
		setRotationAngle(cube_r24, 0.1515F, -0.0869F, -1.0538F);
		cube_r24.func_78784_a(0, 182).func_228303_a_(-0.1927F, -3.9414F, -0.5209F, 6.0F, 4.0F, 15.0F, 0.0F, false);

		cube_r25 = new ModelRenderer(this);
		cube_r25.func_78793_a(-5.0F, 9.0F, 20.0F);
		Body.func_78792_a(cube_r25);
		setRotationAngle(cube_r25, 0.1515F, 0.0869F, 1.0538F);
		cube_r25.func_78784_a(82, 118).func_228303_a_(-5.8073F, -4.9414F, -0.5209F, 6.0F, 5.0F, 15.0F, 0.0F, false);

		cube_r26 = new ModelRenderer(this);
		cube_r26.func_78793_a(-8.0F, 0.5F, 20.0F);
		Body.func_78792_a(cube_r26);
		// cube_r26 and cube_r27 turn opposite quarter turns from pivots at x -8 and 8 and share
		// offset (0, 144). Their x ranges, -6.5 to 3.5 and -3.5 to 6.5, reflect each other.
		setRotationAngle(cube_r26, 0.1745F, 0.0F, 1.5708F);
		cube_r26.func_78784_a(0, 144).func_228303_a_(-6.5F, -4.0F, 0.0F, 10.0F, 4.0F, 34.0F, 0.0F, true);

		cube_r27 = new ModelRenderer(this);
		cube_r27.func_78793_a(8.0F, 0.5F, 20.0F);
		Body.func_78792_a(cube_r27);
		setRotationAngle(cube_r27, 0.1745F, 0.0F, -1.5708F);
		cube_r27.func_78784_a(0, 144).func_228303_a_(-3.5F, -4.0F, 0.0F, 10.0F, 4.0F, 34.0F, 0.0F, false);

		propeller = new ModelRenderer(this);
		propeller.func_78793_a(0.0F, 1.0F, -20.5F);
		// Attaching propeller to Body makes it drawn and moved whenever Body is rendered.
		Body.func_78792_a(propeller);


		// cube_r28 hangs from propeller rather than Body, so the rotation applied to propeller
		// each frame turns these boxes too; its own quarter turn about z stays fixed.
		cube_r28 = new ModelRenderer(this);
		cube_r28.func_78793_a(0.0F, -7.0F, 29.5F);
		propeller.func_78792_a(cube_r28);
		setRotationAngle(cube_r28, 0.0F, 0.0F, -1.5708F);
		cube_r28.func_78784_a(32, 0).func_228303_a_(-9.0F, -2.0F, -32.0F, 4.0F, 4.0F, 3.0F, 0.0F, false);
		// A 30-by-30 zero-depth plane, the largest face under the propeller part.
		cube_r28.func_78784_a(0, 260).func_228303_a_(-22.0F, -15.0F, -29.0F, 30.0F, 30.0F, 0.0F, 0.0F, false);
		cube_r28.func_78784_a(4, 0).func_228303_a_(-8.0F, -1.0F, -29.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);
	}

	@Override
	public void func_225597_a_(VehicleBaseEntity entity,
								  float limbSwing,
								  float limbSwingAmount,
								  float ageInTicks,
								  float netHeadYaw,
								  float headPitch) {
		// The cast requires the rendered entity to be an Aeroplane; any other VehicleBaseEntity
		// reaching this model throws ClassCastException. The limb, age and head arguments are
		// ignored.
		Aeroplane aeroplane = (Aeroplane) entity;
		// The animation manager receives the propeller part itself, so only that part and its
		// child cube_r28 are turned, about the z axis.
		aeroplane.GetAnimationManager().PropellerAnimation(propeller, aeroplane, AnimationAxis.Z_AXIS, false);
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
		// Only Body is rendered directly; the light, overlay and colour arguments pass through it
		// to every attached part.
		Body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Writes the three angles, in radians, straight into the part's rotation fields, replacing any
	 * earlier values.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}

/*
 * Declares the optional entity type tag "forge:hvf_camera_affected_vehicle" and tests entity types
 * for membership in it.
 */
package net.zalberex.hvf.Registry;

import net.minecraft.entity.EntityType;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.tags.ITag;
import net.minecraft.util.ResourceLocation;

public class ModEntityTags {
	public static final ITag.INamedTag<EntityType<?>> CAMERA_AFFECTED_VEHICLE = EntityTypeTags.createOptional(new ResourceLocation("forge", "hvf_camera_affected_vehicle"));

	public static boolean doesEntityHaveCameraPreset(EntityType<?> entityType) {
		// True only if the type is in the tag; an optional tag with no data stays empty.
		return entityType.func_220341_a(CAMERA_AFFECTED_VEHICLE);
	}
}

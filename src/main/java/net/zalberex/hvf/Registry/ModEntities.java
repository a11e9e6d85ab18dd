/*
 * Registers the aeroplane and airboat entity types under the "hals_vehicle_framework" namespace
 * with a Forge deferred register. The suppliers build each type only when the register runs, not
 * when this class loads.
 */
package net.zalberex.hvf.Registry;

import net.zalberex.hvf.UsageExamples.Aeroplane.Aeroplane;
import net.zalberex.hvf.UsageExamples.Airboat.Airboat;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModEntities {
	public static DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITIES, "hals_vehicle_framework");

	/**
	 * Constructs Aeroplane instances, classifies them as MISC, gives a 3 by 2 hitbox, and builds
	 * with the id string "hals_vehicle_framework:aeroplane".
	 */
	public static final RegistryObject<EntityType<Aeroplane>> AEROPLANE = ENTITY_TYPES.register("aeroplane", () -> EntityType.Builder.func_220322_a(Aeroplane::new, EntityClassification.MISC).func_220321_a(3f, 2f).func_206830_a(new ResourceLocation("hals_vehicle_framework", "aeroplane").toString()));
	/**
	 * Same settings as the aeroplane, but with Airboat instances and the id
	 * "hals_vehicle_framework:airboat".
	 */
	public static final RegistryObject<EntityType<Airboat>> AIRBOAT  = ENTITY_TYPES.register("airboat",  () -> EntityType.Builder.func_220322_a(Airboat::new,  EntityClassification.MISC).func_220321_a(3f, 2f).func_206830_a(new ResourceLocation("hals_vehicle_framework", "airboat").toString()));
}

// Stand-in for Forge 36: the game's registries that the mod adds to.

package net.minecraftforge.registries;

import net.minecraft.entity.EntityType;

public class ForgeRegistries {
    public static final ForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry<>();
}

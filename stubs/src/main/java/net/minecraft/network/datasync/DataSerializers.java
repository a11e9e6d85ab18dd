// Stand-in for the game (Minecraft 1.16.5): the serializer the mod syncs with.

package net.minecraft.network.datasync;

import net.minecraft.nbt.CompoundNBT;

public class DataSerializers {
    public static final IDataSerializer<CompoundNBT> field_192734_n = CompoundNBT::func_74737_b;
}

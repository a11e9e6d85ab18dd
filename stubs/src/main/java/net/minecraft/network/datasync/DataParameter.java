// Stand-in for the game (Minecraft 1.16.5): the key of one synced value.

package net.minecraft.network.datasync;

public class DataParameter<T> {
    public final IDataSerializer<T> serializer;

    DataParameter(IDataSerializer<T> serializer) {
        this.serializer = serializer;
    }
}

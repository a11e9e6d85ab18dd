// Stand-in for the game (Minecraft 1.16.5): how a synced value is copied to the other side.

package net.minecraft.network.datasync;

public interface IDataSerializer<T> {
    T copyValue(T value);
}

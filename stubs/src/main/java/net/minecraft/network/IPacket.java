// Stand-in for the game (Minecraft 1.16.5): a packet, processed by the side that receives it.

package net.minecraft.network;

public interface IPacket<T> {
    void processPacket(T handler);
}

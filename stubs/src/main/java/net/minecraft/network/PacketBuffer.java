// Stand-in for the game (Minecraft 1.16.5): the bytes of a packet, written, then read in the
// same order.

package net.minecraft.network;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public class PacketBuffer {
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private int readIndex;

    /** The length, then the bytes. */
    public PacketBuffer func_179250_a(byte[] array) {
        written.write(ByteBuffer.allocate(4).putInt(array.length).array(), 0, 4);
        written.write(array, 0, array.length);
        return this;
    }

    public byte[] func_179251_a() {
        ByteBuffer bytes = ByteBuffer.wrap(written.toByteArray());
        bytes.position(readIndex);
        byte[] array = new byte[bytes.getInt()];
        bytes.get(array);
        readIndex = bytes.position();
        return array;
    }
}

/*
 * Checks how held keys travel from the local client to the vehicle on the server. Only the pilot's
 * changed inputs are sent, and the server stores them as INPUT_DATA bytes. Also checks the byte
 * ids given to key bindings, and that an input packet survives encoding.
 */
package net.zalberex.hvf;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.TreeSet;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.zalberex.hvf.Registry.Input.InputManager;
import net.zalberex.hvf.Util.ServerSynchronisation.InputArrayPacket;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.util.InputMappings;
import net.minecraft.network.PacketBuffer;

class ControlsTest {
    @AfterEach
    void releaseKeysAndLeave() {
        // Leaves no held key and no rider for the next test in this class, which shares the same
        // loaded game.
        Game.run("release W", "dismount Player", "tick");
    }

    /**
     * Sorts a copy, so two byte arrays compare without regard to order.
     */
    private static byte[] sorted(byte... bytes) {
        byte[] copy = bytes.clone();
        Arrays.sort(copy);
        return copy;
    }

    @Test
    void aPilotsHeldKeysReachTheServerVehicleOnce() {
        int id = Game.spawn("airboat");
        Game.run("use Player " + id, "press W");
        String chat = Game.run("tick");
        assertTrue(chat.endsWith(" Entity: Airboat Is a HVF vehicle! Packet Sent By Pilot - SUCCESS\n"), chat);
        // W is bound to both Forward and Accelerate, so one key press yields two input ids.
        assertArrayEquals(sorted(InputManager.INPUT_BYTE_VALUES.get("Forward"), InputManager.INPUT_BYTE_VALUES.get("Accelerate")),
                sorted(Game.server(id).GetByteArrayValue("INPUT_DATA")));
        assertEquals("", Game.run("tick"), "held-steady keys send nothing more");
        Game.run("release W", "tick");
        // Releasing W sends an empty input set, which the server stores as a zero-length array.
        assertEquals(0, Game.server(id).GetByteArrayValue("INPUT_DATA").length);
    }

    @Test
    void aPassengersKeysAreRejected() {
        int id = Game.spawn("airboat");
        // A marker value: if a passenger's keys got through, they would overwrite it.
        Game.server(id).SetByteArrayValue("INPUT_DATA", new byte[]{5});
        Game.run("join Pia", "use Pia " + id, "press W");
        // Pia is not the local player, so this client has no riding player of its own to send keys
        // for.
        assertEquals("", Game.run("tick"), "another rider's tick on this client sends nothing");
        Game.run("use Player " + id);
        // Pia took the pilot seat first, so the local player boards as a passenger and the server
        // refuses its W. The marker 5 stays.
        assertEquals("chat to Player: Entity: Airboat Is a HVF vehicle! Packet Sent By Passenger - REJECTED\n", Game.run("tick"));
        assertArrayEquals(new byte[]{5}, Game.server(id).GetByteArrayValue("INPUT_DATA"));
    }

    @Test
    void bindingIdsAreDistinctFromByteMinValueAndAnAddedBindingGetsOneOnRecalculation() {
        KeyBinding horn = new KeyBinding("key.test.horn", InputMappings.Type.KEYSYM, GLFW.GLFW_KEY_H, "key.categories.test");
        InputManager.AddBinding(horn, "Horn");
        assertNull(InputManager.INPUT_BYTE_VALUES.get("Horn"));
        InputManager.ReCalculateByteArrays();
        try {
            TreeSet<Byte> ids = new TreeSet<>(InputManager.INPUT_BYTE_VALUES.values());
            // Twelve distinct ids from −128 to −117 can only be the unbroken run between them: the
            // 11 bindings the game loaded, plus Horn.
            assertEquals(12, ids.size());
            assertEquals(Byte.MIN_VALUE, (byte) ids.first());
            assertEquals(Byte.MIN_VALUE + 11, (byte) ids.last());
            assertEquals("Horn", InputManager.INPUT_BYTE_VALUES_REVERSE_LOOKUP.get(InputManager.INPUT_BYTE_VALUES.get("Horn")));
        } finally {
            // Removing Horn and recalculating restores the 11 ids for later tests in this class.
            InputManager.KEY_BINDING_MAP.remove(horn);
            InputManager.ReCalculateByteArrays();
        }
    }

    @Test
    void anEncodedPacketDecodesToTheSameBytes() {
        PacketBuffer sent = new PacketBuffer();
        // −128 and 127 are the ends of the byte range, so a sign or width mistake in the encoding
        // would show up here.
        InputArrayPacket.Encode(new InputArrayPacket(new byte[]{-128, 3, 127}), sent);
        PacketBuffer again = new PacketBuffer();
        InputArrayPacket.Encode(InputArrayPacket.decode(sent), again);
        assertArrayEquals(new byte[]{-128, 3, 127}, again.func_179251_a());
    }
}

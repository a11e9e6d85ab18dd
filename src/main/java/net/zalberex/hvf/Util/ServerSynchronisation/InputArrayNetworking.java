/*
 * Sets up the Forge channel that carries player input to the server and registers its single
 * packet type, whose encode, decode and server handling come from InputArrayPacket. INSTANCE stays
 * null until Register runs.
 */
package net.zalberex.hvf.Util.ServerSynchronisation;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class InputArrayNetworking
{


    private static final String PROTOCOL ="1";

    public static SimpleChannel INSTANCE;

    private static int PacketID = 0;

    public static void Register()
    {

        // Both version checks accept only a remote version equal to "1", so both sides must report
        // that same protocol.
        INSTANCE = NetworkRegistry.newSimpleChannel(

                new ResourceLocation("hals_vehicle_framework","vehicle_input_channel"),
                () -> PROTOCOL,
                version -> PROTOCOL.equals(version),
                version -> PROTOCOL.equals(version));


        //Register Packets

        INSTANCE.registerMessage(
                PacketID++,
                InputArrayPacket.class,
                InputArrayPacket::Encode,
                InputArrayPacket::decode,
                InputArrayPacket::ServerHandle);
    }
}

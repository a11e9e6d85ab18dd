/*
 * Carries a raw byte array of vehicle input from client to server. Encode writes the array into
 * the buffer and decode reads it back into a new packet. ServerHandle then checks on the server
 * thread that the sender rides a VehicleBaseEntity as its pilot, stores the bytes on that vehicle
 * under "INPUT_DATA", and sends the sender a message describing the outcome.
 */
package net.zalberex.hvf.Util.ServerSynchronisation;

import java.util.function.Supplier;

import net.zalberex.hvf.Entity.VehicleBaseEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.network.NetworkEvent;

public class InputArrayPacket
{
    private final byte[] byteArray;

    public InputArrayPacket(byte[] arrayIn)
    {
        byteArray = arrayIn;
    }



    public static void Encode(InputArrayPacket packet, PacketBuffer packetBuffer)
    {
        packetBuffer.func_179250_a(packet.byteArray);
    }

    public static InputArrayPacket decode(PacketBuffer packetBuffer)
    {
        return new InputArrayPacket(packetBuffer.func_179251_a());
    }

    public static void ServerHandle(InputArrayPacket packet, Supplier<NetworkEvent.Context> ContextSupplier)
    {
        NetworkEvent.Context context = ContextSupplier.get();

        // The work is queued to run on the main server thread, so the vehicle's state is changed
        // there rather than on the network thread.
        context.enqueueWork(() ->
        {
            ServerPlayerEntity player = context.getSender();

            if (player != null) {

                String Message ="";

                if(player.func_184218_aH())
                {
                    //Then they are on a vehicle

                    Entity PotentialVehicle = player.func_184187_bx();

                    Message += " Entity: " +PotentialVehicle.func_200200_C_().getString();

                    if(PotentialVehicle instanceof VehicleBaseEntity)
                    {


                        Message += " Is a HVF vehicle!";


                        VehicleBaseEntity Vehicle = (VehicleBaseEntity) PotentialVehicle;


                        // Only input from the vehicle's pilot is stored; a passenger's packet is
                        // rejected and leaves the stored input as it was.
                        if(Vehicle.GetPilot() == player.func_110124_au())
                        {
                            Vehicle.SetByteArrayValue("INPUT_DATA",packet.byteArray);
                            Message += " Packet Sent By Pilot - SUCCESS";
                        }else {
                            Message += " Packet Sent By Passenger - REJECTED";
                        }

                    }
                }


                // A message goes to every sender that exists, even one riding nothing, in which
                // case it is empty.
                player.func_145747_a(new StringTextComponent(Message),player.func_110124_au());
            }
        });
        // The packet is marked handled straight away, before the queued work has run.
        context.setPacketHandled(true);
    }




}

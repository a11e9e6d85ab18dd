/*
 * Carries vehicle input from this client to the server and passes attacks on vehicles to the
 * vehicle. At the end of each local player tick, while the player rides a VehicleBaseEntity, the
 * ids in InputManager.ActiveKeys are copied into a byte array. That array is sent as an
 * InputArrayPacket only when it differs from the vehicle's INPUT_DATA value, so an unchanged key
 * state sends nothing. Attacks are handled only where func_201670_d() is false on the attacker's
 * world.
 */
package net.zalberex.hvf.Registry.EventHandlers;

import java.util.Arrays;

import net.zalberex.hvf.Entity.VehicleBaseEntity;
import net.zalberex.hvf.Registry.Input.InputManager;
import net.zalberex.hvf.Util.ServerSynchronisation.InputArrayNetworking;
import net.zalberex.hvf.Util.ServerSynchronisation.InputArrayPacket;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "hals_vehicle_framework", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModEventHandler
{

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent Event)
    {
        // Acts once per tick, in the END phase only, and only where func_201670_d() holds on the
        // player's world, for the local player: the held keys are this client's own.
        if(Event.phase == TickEvent.Phase.END && Event.player.field_70170_p.func_201670_d() && Event.player == Minecraft.func_71410_x().field_71439_g)
        {
            PlayerEntity Player = Event.player;
            // Nothing is sent while the player rides nothing or rides an entity that is not a
            // vehicle.
            if(Player.func_184218_aH() && Player.func_184187_bx() instanceof VehicleBaseEntity)
            {
                VehicleBaseEntity vehicle = (VehicleBaseEntity)Player.func_184187_bx();

                byte[] HeldKeys = new byte[InputManager.ActiveKeys.size()];

                for(int i = 0; i < InputManager.ActiveKeys.size(); i++)
                {
                    HeldKeys[i] = InputManager.ActiveKeys.get(i);
                }

                // Arrays.equals checks the length and each byte in order, so the same keys listed
                // in another order count as a change, and a null INPUT_DATA always differs.
                if(!Arrays.equals(HeldKeys, vehicle.GetByteArrayValue("INPUT_DATA")))
                {
                    InputArrayNetworking.INSTANCE.sendToServer(new InputArrayPacket(HeldKeys));
                }

                if(!InputManager.ActiveKeys.equals(InputManager.LastActiveKeys))
                {
                    InputManager.SetLastActiveKeys();
                }
            }
        }
    }

    @SubscribeEvent
    public static void onEntityPunch(AttackEntityEvent Event)
    {
        PlayerEntity Player = Event.getPlayer();
        Entity Target = Event.getTarget();

        if(Player.field_70170_p.func_201670_d())
        {
            return;
        }

        if(Target instanceof VehicleBaseEntity)
        {

            VehicleBaseEntity vehicle = (VehicleBaseEntity)Target;
            vehicle.OnPunchedEvent();

        }
    }
}

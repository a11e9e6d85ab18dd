/*
 * Rebuilds the active key list on every key input event from the bindings for which
 * func_151470_d() holds, turning each binding's name into its byte id through INPUT_BYTE_VALUES;
 * the list's order follows HashMap iteration, not press order.
 */
package net.zalberex.hvf.Registry.Input;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "hals_vehicle_framework", value = {Dist.CLIENT})
public class InputHandler
{

    @SubscribeEvent
    public static void onKeyInput(InputEvent.KeyInputEvent Event)
    {
        List<Byte> PressedKeys = new ArrayList<>();

        InputManager.KEY_BINDING_MAP.forEach((Binding, Name) -> {

            if(Binding.func_151470_d())
            {
                PressedKeys.add(InputManager.INPUT_BYTE_VALUES.get(Name));
            }

        });

        InputManager.SetActiveKeys(PressedKeys);
    }
}

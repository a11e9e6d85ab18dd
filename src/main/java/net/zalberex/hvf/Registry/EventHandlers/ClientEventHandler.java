/*
 * Registers client-only pieces once the client setup event fires: a renderer factory for each of
 * the two vehicle entity types, and the eleven key bindings declared in ModKeybinds. These are the
 * same eleven bindings that InputManager's static block names and that InputHandler polls on key
 * input, so a binding added to one list belongs in all three.
 */
package net.zalberex.hvf.Registry.EventHandlers;

import net.zalberex.hvf.Registry.Input.ModKeybinds;
import net.zalberex.hvf.Registry.ModEntities;
import net.zalberex.hvf.UsageExamples.Aeroplane.Renderer.AeroplaneRenderer;
import net.zalberex.hvf.UsageExamples.Airboat.Renderer.AirboatRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Subscribes on the MOD bus because FMLClientSetupEvent is a mod lifecycle event, and only on the
 * client dist, where renderer and key binding classes exist.
 */
@Mod.EventBusSubscriber(modid = "hals_vehicle_framework", bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class ClientEventHandler
{
    @SubscribeEvent
    public static void init(final FMLClientSetupEvent event)
    {
        /*
        Registers Entity Renderers
         */
        RenderingRegistry.registerEntityRenderingHandler(ModEntities.AEROPLANE.get(), AeroplaneRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntities.AIRBOAT.get(), AirboatRenderer::new);

        /*
        Registers Keybinds
         */
        ClientRegistry.registerKeyBinding(ModKeybinds.FORWARD_KEY);
        // Each binding must be registered here to appear in the game's controls screen.
        ClientRegistry.registerKeyBinding(ModKeybinds.BACKWARD_KEY);
        ClientRegistry.registerKeyBinding(ModKeybinds.STRAFE_LEFT_KEY);
        ClientRegistry.registerKeyBinding(ModKeybinds.STRAFE_RIGHT_KEY);

        ClientRegistry.registerKeyBinding(ModKeybinds.ACCELERATE_KEY);
        ClientRegistry.registerKeyBinding(ModKeybinds.BRAKE_KEY);
        ClientRegistry.registerKeyBinding(ModKeybinds.TURN_LEFT_KEY);
        ClientRegistry.registerKeyBinding(ModKeybinds.TURN_RIGHT_KEY);
        ClientRegistry.registerKeyBinding(ModKeybinds.CLUTCH_KEY);
        ClientRegistry.registerKeyBinding(ModKeybinds.GEAR_UP_KEY);
        ClientRegistry.registerKeyBinding(ModKeybinds.GEAR_DOWN_KEY);
    }
}

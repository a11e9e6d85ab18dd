package net.zalberex.hvf;

import net.zalberex.hvf.Registry.ModEntities;
import net.zalberex.hvf.Util.ServerSynchronisation.InputArrayNetworking;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's start: the loader constructs this class, which attaches the entity register and the
 * network setup to the mod event bus.
 */
@Mod("hals_vehicle_framework")
public class HvfMod
{
    public HvfMod()
    {
        IEventBus ModEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModEntities.ENTITY_TYPES.register(ModEventBus);
        ModEventBus.register(this);
    }

    @SubscribeEvent
    public void CommonSetup(FMLCommonSetupEvent Event)
    {
        InputArrayNetworking.Register();
    }
}

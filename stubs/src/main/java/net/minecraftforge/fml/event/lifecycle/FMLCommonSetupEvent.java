package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

// Stand-in for Forge 36: setup common to client and server, after registries are filled.
public class FMLCommonSetupEvent extends Event {
}

package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

// Stand-in for Forge 36: client setup, after common setup.
public class FMLClientSetupEvent extends Event {
}

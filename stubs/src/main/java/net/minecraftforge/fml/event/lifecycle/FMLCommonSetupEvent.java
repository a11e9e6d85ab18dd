// Stand-in for Forge 36: setup common to client and server, after registries are filled.

package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
}

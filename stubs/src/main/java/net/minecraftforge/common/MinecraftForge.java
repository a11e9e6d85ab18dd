package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

// Stand-in for Forge 36: the game's event bus (the FORGE bus).
public class MinecraftForge {
    public static final IEventBus EVENT_BUS = new EventBus();
}

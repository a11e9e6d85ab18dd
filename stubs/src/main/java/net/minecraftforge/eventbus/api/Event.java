// Stand-in for Forge 36: anything posted on an event bus.

package net.minecraftforge.eventbus.api;

public class Event {
}

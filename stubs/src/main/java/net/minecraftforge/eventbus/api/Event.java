package net.minecraftforge.eventbus.api;

// Stand-in for Forge 36: anything posted on an event bus.
public class Event {
}

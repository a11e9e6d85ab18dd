// Stand-in for Forge 36: an event bus.

package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /** A class registers its static subscribers, any other object its instance ones. */
    void register(Object target);

    void post(Event event);
}

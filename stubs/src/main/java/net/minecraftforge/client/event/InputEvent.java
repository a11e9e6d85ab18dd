// Stand-in for Forge 36: keyboard input events.

package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class InputEvent extends Event {
    /** Posted after the keyboard handler has set the key bindings of a pressed or released key. */
    public static class KeyInputEvent extends InputEvent {
    }
}

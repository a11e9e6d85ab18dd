/*
 * Keeps the client's binding-to-name map, the name-to-byte ids built from it, and the current and
 * previous lists of held ids. InputHandler replaces ActiveKeys on key input; ModEventHandler reads
 * it each tick and copies it into LastActiveKeys.
 */
package net.zalberex.hvf.Registry.Input;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.client.settings.KeyBinding;

public class InputManager
{
    public static final Map<String, Byte> INPUT_BYTE_VALUES = new HashMap<>();
    public static final Map<Byte, String> INPUT_BYTE_VALUES_REVERSE_LOOKUP = new HashMap<>();
    public static final Map<KeyBinding, String> KEY_BINDING_MAP = new HashMap<>();
    public static List<Byte> ActiveKeys = new ArrayList<>();
    public static List<Byte> LastActiveKeys = new ArrayList<>();

    static
    {
        KEY_BINDING_MAP.put(ModKeybinds.FORWARD_KEY, "Forward");
        KEY_BINDING_MAP.put(ModKeybinds.BACKWARD_KEY, "Backward");
        KEY_BINDING_MAP.put(ModKeybinds.STRAFE_LEFT_KEY, "StrafeLeft");
        KEY_BINDING_MAP.put(ModKeybinds.STRAFE_RIGHT_KEY, "StrafeRight");

        KEY_BINDING_MAP.put(ModKeybinds.ACCELERATE_KEY, "Accelerate");
        KEY_BINDING_MAP.put(ModKeybinds.BRAKE_KEY, "Brake");
        KEY_BINDING_MAP.put(ModKeybinds.TURN_LEFT_KEY, "TurnLeft");
        KEY_BINDING_MAP.put(ModKeybinds.TURN_RIGHT_KEY, "TurnRight");
        KEY_BINDING_MAP.put(ModKeybinds.CLUTCH_KEY, "ClutchToggle");
        KEY_BINDING_MAP.put(ModKeybinds.GEAR_UP_KEY, "GearShiftUp");
        KEY_BINDING_MAP.put(ModKeybinds.GEAR_DOWN_KEY, "GearShiftDown");

        // Must come after every put above, since ids go only to names already in the map.
        ReCalculateByteArrays();
    }

    public static void AddActiveKey(Byte Key)
    {
        ActiveKeys.add(Key);
    }

    public static List<Byte> GetActiveKeys()
    {
        return ActiveKeys;
    }

    public static void SetActiveKeys(List<Byte> NewList)
    {
        // Clears the list being replaced, so anyone still holding it from GetActiveKeys sees it
        // empty; NewList itself is kept, not copied.
        ActiveKeys.clear();
        ActiveKeys = NewList;
    }

    public static void SetLastActiveKeys()
    {
        LastActiveKeys.clear();
        // A copy, so that SetActiveKeys clearing the old active list leaves it intact.
        LastActiveKeys = new ArrayList<>(ActiveKeys);
    }

    /**
     * The new name gets no id until ReCalculateByteArrays runs again; until then InputHandler
     * would add null for this binding.
     */
    public static void AddBinding(KeyBinding keyBinding, String BindingName)
    {
        KEY_BINDING_MAP.put(keyBinding, BindingName);
    }

    // Gives every binding name its own byte id, counting up from Byte.MIN_VALUE
    public static void ReCalculateByteArrays()
    {
        INPUT_BYTE_VALUES.clear();
        INPUT_BYTE_VALUES_REVERSE_LOOKUP.clear();

        // AtomicReference serves as a counter the lambda can change, since captured locals must be
        // effectively final.
        AtomicReference<Byte> NextId = new AtomicReference<>(Byte.MIN_VALUE);

        KEY_BINDING_MAP.forEach((Binding, Name) -> {
            INPUT_BYTE_VALUES.put(Name, NextId.get());
            INPUT_BYTE_VALUES_REVERSE_LOOKUP.put(NextId.get(), Name);
            // The byte cast wraps, so with eleven names the ids run from -128 to -118, and a 257th
            // name would reuse -128.
            NextId.getAndSet((byte)(NextId.get() + 1));
        });
    }
}

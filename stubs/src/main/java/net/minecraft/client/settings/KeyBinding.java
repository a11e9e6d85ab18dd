// Stand-in for the game (Minecraft 1.16.5): a named key binding in a category. The keyboard
// handler sets every binding of a key down or up.

package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.util.InputMappings;
import net.minecraftforge.client.settings.KeyConflictContext;

public class KeyBinding {
    private static final List<KeyBinding> BINDINGS = new ArrayList<>();

    public final String description;
    public final String category;
    public final int keyCode;
    private boolean pressed;

    public KeyBinding(String description, InputMappings.Type type, int keyCode, String category) {
        this.description = description;
        this.keyCode = keyCode;
        this.category = category;
        BINDINGS.add(this);
    }

    public KeyBinding(String description, KeyConflictContext context, InputMappings.Type type, int keyCode, String category) {
        this(description, type, keyCode, category);
    }

    public boolean func_151470_d() {
        return pressed;
    }

    public static void setKeyBindState(int keyCode, boolean held) {
        BINDINGS.stream().filter(binding -> binding.keyCode == keyCode).forEach(binding -> binding.pressed = held);
    }
}

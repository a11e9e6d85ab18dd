// Stand-in for Forge 36: adds a mod's key bindings to the game's controls.

package net.minecraftforge.fml.client.registry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {
    public static void registerKeyBinding(KeyBinding binding) {
        Minecraft.func_71410_x().field_71474_y.keyBindings.add(binding);
    }
}

// Stand-in for the game (Minecraft 1.16.5): the options the mod reads, and the key bindings shown
// in the controls screen.

package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.settings.PointOfView;

public class GameSettings {
    public double field_74334_X = 70.0D;
    public final List<KeyBinding> keyBindings = new ArrayList<>();
    private PointOfView pointOfView = PointOfView.FIRST_PERSON;

    public PointOfView func_243230_g() {
        return pointOfView;
    }

    public void setPointOfView(PointOfView pointOfView) {
        this.pointOfView = pointOfView;
    }
}

/*
 * Checks what loading the mod leaves behind. Both vehicle types are registered at 3 wide by 2
 * high, each has its renderer, the input channel has its name, and the controls screen lists the
 * key bindings by category.
 */
package net.zalberex.hvf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.zalberex.hvf.UsageExamples.Aeroplane.Renderer.AeroplaneRenderer;
import net.zalberex.hvf.UsageExamples.Airboat.Renderer.AirboatRenderer;
import net.zalberex.hvf.Util.ServerSynchronisation.InputArrayNetworking;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

class StartTest {
    @Test
    void theGameLoadsTheModsVehiclesChannelRenderersAndKeyBindings() {
        String controls = Game.run("controls");
        EntityType<?> aeroplane = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("hals_vehicle_framework", "aeroplane"));
        EntityType<?> airboat = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("hals_vehicle_framework", "airboat"));
        for (EntityType<?> type : new EntityType<?>[]{aeroplane, airboat}) {
            assertEquals(3f, type.width);
            assertEquals(2f, type.height);
        }
        assertTrue(Game.MC.renderManager.renderers.get(aeroplane) instanceof AeroplaneRenderer);
        assertTrue(Game.MC.renderManager.renderers.get(airboat) instanceof AirboatRenderer);
        assertEquals("hals_vehicle_framework:vehicle_input_channel", InputArrayNetworking.INSTANCE.name.toString());
        // ControlsTest counts on these 11 when it adds a twelfth binding.
        assertEquals(11, Game.MC.field_71474_y.keyBindings.size());
        // W shows up under both the general and the land category. The Gear Down binding on the
        // down arrow is listed last.
        assertTrue(controls.startsWith("General Vehicle Controls\n  Forward: W\n"), controls);
        assertTrue(controls.contains("Land Vehicle Controls\n  Accelerate: W\n"), controls);
        assertTrue(controls.endsWith("  Gear Down: DOWN\n"), controls);
    }
}

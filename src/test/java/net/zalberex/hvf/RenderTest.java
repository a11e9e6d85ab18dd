/*
 * Renders vehicles through the game's render command and checks what it prints. That covers the
 * model and texture chosen by render state, the matrix steps that turn a vehicle about its pivot,
 * and the propeller angle between ticks. Render reads the client copy, and server values reach
 * that copy only on a tick, so each server change is followed by a tick.
 */
package net.zalberex.hvf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.zalberex.hvf.Entity.Renderer.AnimationAxis;
import net.zalberex.hvf.Entity.Renderer.PivotOrigin;
import net.zalberex.hvf.Entity.Renderer.VehicleAnimationManager;
import net.zalberex.hvf.Entity.Renderer.VehicleBaseRenderer;
import net.zalberex.hvf.Entity.VehicleBaseEntity;
import net.zalberex.hvf.UsageExamples.Airboat.Renderer.AirboatModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

class RenderTest {
    private static final String TEXTURES = "texture hals_vehicle_framework:textures/entities/";

    @Test
    void anAeroplaneRendersTheModelsAndTextureOfItsState() {
        int id = Game.spawn("aeroplane");
        assertTrue(Game.run("render " + id).startsWith("model AeroplaneModel, " + TEXTURES + "biplaneupdated.png (found)"));
        // A server-side attack moves the aeroplane from DEFAULT to the damaged model. The texture
        // changes only at SUPER_DAMAGED, and SINKING draws the intact model again.
        Game.run("attack Player " + id, "tick");
        assertTrue(Game.run("render " + id).startsWith("model DamagedPlane, " + TEXTURES + "biplaneupdated.png (found)"));
        Game.server(id).SetRenderState("SUPER_DAMAGED");
        Game.run("tick");
        assertTrue(Game.run("render " + id).startsWith("model DamagedPlane, " + TEXTURES + "biplaneupdated_DAMAGED.png (found)"));
        Game.server(id).SetRenderState("SINKING");
        Game.run("tick");
        assertTrue(Game.run("render " + id).startsWith("model AeroplaneModel, " + TEXTURES + "biplaneupdated.png (found)"));
    }

    @Test
    void theVehicleTurnsYawPitchRollAboutThePivotOfItsOrigin() {
        int id = Game.spawn("airboat");
        Game.server(id).SetVehicleRotations(30f, 10f, 5f);
        Game.run("tick");
        VehicleBaseRenderer<?, ?> renderer = (VehicleBaseRenderer<?, ?>) Game.MC.renderManager.getRenderer(Game.client(id));
        String turns = "; rotate (0.0, 1.0, 0.0) 150.0; rotate (1.0, 0.0, 0.0) 10.0; rotate (0.0, 0.0, 1.0) 5.0; ";
        try {
            // The default pivot sits half of the airboat's height of 2 above its position, hence
            // translate 0 1 0. The yaw of 30 shows up as 150 about Y.
            assertTrue(Game.run("render " + id).contains("matrix push; translate 0.0 1.0 0.0" + turns));
            renderer.SetPivotPoint(PivotOrigin.PilotSeat, new Vector3d(1, 0, 0));
            // The airboat's pilot seat is at y −2, so the pilot seat plus (1, 0, 0) gives 1 −2 0.
            assertTrue(Game.run("render " + id).contains("matrix push; translate 1.0 -2.0 0.0" + turns));
            renderer.SetPivotPoint(PivotOrigin.EntityPosition, new Vector3d(1, 0, 0));
            assertTrue(Game.run("render " + id).contains("matrix push; translate 1.0 0.0 0.0" + turns));
        } finally {
            // The renderer is shared by every airboat, so the default pivot is put back for the
            // other tests.
            renderer.SetPivotPoint(PivotOrigin.RelativeToEntityCenter, new Vector3d(0, 0, 0));
        }
    }

    @Test
    void thePropellerTurnsBetweenTicksByThePartialTickAndInvertsWhenAsked() {
        int id = Game.spawn("airboat");
        Game.server(id).SetFloatDataValue("PROPELLER_ROTATION_SPEED", 20f);
        Game.server(id).SetFloatDataValue("TARGET_PROPELLER_ROTATION", 100f);
        // The tick keeps 100 as the current rotation and moves the target to 120. Halfway between
        // them, at partial tick 0.5, is 110 degrees, read in radians from the bone's third angle.
        Game.run("tick");
        String render = Game.run("render " + id + " 0.5");
        assertEquals(110f * VehicleAnimationManager.DegToRad, Float.parseFloat(render.replaceAll("(?s).*bone propeller 0.0 0.0 (\\S+).*", "$1")), 1e-6);

        VehicleBaseEntity airboat = Game.client(id);
        ModelRenderer bone = new ModelRenderer(new AirboatModel());
        airboat.SetPartialTick(0.25f);
        airboat.GetAnimationManager().PropellerAnimation(bone, airboat, AnimationAxis.X_AXIS, true);
        // At partial tick 0.25 the angle is 105, and inverting it gives −105. X_AXIS writes the
        // angle to field_78795_f.
        assertEquals(-105f * VehicleAnimationManager.DegToRad, bone.field_78795_f, 1e-6);
    }

    @Test
    void aPunchOnTheClientSideChangesNothing() {
        int id = Game.spawn("aeroplane");
        // Only the client copies get this event, and unlike the server-side attack above, the
        // render state stays DEFAULT.
        MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(Game.MC.field_71439_g, Game.client(id)));
        assertEquals("DEFAULT", Game.client(id).GetRenderState());
    }
}

/*
 * Mixin into ActiveRenderInfo that, after the camera's own update, moves the third-person camera
 * of a rider of a tagged vehicle by the offset in VehicleCameraSettings' current preset. The
 * shadowed methods give access to the camera's own move and zoom-distance methods, which the
 * injected handler at the tail of update uses.
 */
package net.zalberex.hvf.Util.Mixin;

import net.zalberex.hvf.Registry.ModEntityTags;
import net.zalberex.hvf.Util.Client.VehicleCameraSettings;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.client.settings.PointOfView;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraft.world.IBlockReader;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ActiveRenderInfo.class)
public abstract class CameraMixin {

    @Shadow(aliases = {"move", "func_216782_a"})
    protected abstract void movePosition(double p_216791_1, double p_216791_3, double p_216791_5);

    @Shadow(aliases = {"getMaxZoom", "func_216779_a"})
    protected abstract double calcCameraDistance(double p_216775_1);

    @Inject(
            method = {"update", "func_216772_a", "setup"},
            at = @At("TAIL"),
            cancellable = true,
            remap = true
    )
    private void update(IBlockReader currentRenderedLevel, Entity entity, boolean isDetached, boolean isMirrored, float partialTicks, CallbackInfo ci) {
        // Runs only while the entity rides something and the view is not first person, so
        // first-person views are left alone.
        if (entity.func_184218_aH() && Minecraft.func_71410_x().field_71474_y.func_243230_g() != PointOfView.FIRST_PERSON) {

            // The vehicle tag, not the CameraPresets map, decides whether to offset; the offset
            // comes from the preset PlayerTickEvent cloned, so that tick must have set one.
            boolean entityHaveCameraPreset = ModEntityTags.CAMERA_AFFECTED_VEHICLE.func_230235_a_(entity.func_184187_bx().func_200600_R());

            if (entityHaveCameraPreset) {
                Vector3f Position = VehicleCameraSettings.GetCameraOffsets();
                // The z offset becomes a backward distance through calcCameraDistance, then y
                // moves up and x sideways; for the Airboat preset (0, 4, 16) that is up to 16
                // back, 4 up, 0 across.
                movePosition(-calcCameraDistance(Position.func_195902_c()), Position.func_195900_b(), Position.func_195899_a());
            }
        }
    }

}

package net.zalberex.hvf.Util.Client;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.PointOfView;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/*
Handles the client side camera events in a single place,
keyed by entity type.
 */

@Mod.EventBusSubscriber(value = {Dist.CLIENT})
public class VehicleCameraSettings {

    //This does need to hold data since entities can request
    //the camera offset when being rendered and check to see
    //if their context calls for a camera offset.
    private static VehicleCameraPreset CurrentPreset = null;
    /**
     * Last entity type seen by the tick handler. It goes back to null only after the player stops
     * riding, so mounting the same type again clones a fresh preset.
     */
    private static EntityType<?> CurrentEntity;
    private static boolean HvfVehicle = false;

    /**
     * CurrentPreset stays null until the first mount of a type that has a registered preset, so
     * only call this after that.
     */
    public static Vector3f GetCameraOffsets(){
        return CurrentPreset.GetCameraOffsets();
    }

    //Allows for a mod to add bindable entity types
    //by calling the VehicleCameraSettings.AddEntityCameraPreset
    //method:
    public static Map<EntityType<?>,VehicleCameraPreset> CameraPresets = new ConcurrentHashMap<>();

    /**
     * A second call for the same type replaces the first preset. Stored presets are only cloned,
     * never edited.
     */
    public static void AddEntityCameraPreset(EntityType<?> entityType, VehicleCameraPreset vehicleCameraPreset){
        CameraPresets.put(entityType, vehicleCameraPreset);
    }

    @SubscribeEvent
    public static void PlayerTickEvent(TickEvent.PlayerTickEvent event){
        // Other players are ticked on the client too; only the local player's ride sets the camera.
        if (!event.player.field_70170_p.func_201670_d() || event.player != Minecraft.func_71410_x().field_71439_g)
            return;

        // The tick event fires in two phases. Checking the phase keeps the work to once per tick.
        if (event.phase != TickEvent.Phase.END) return;

        //Handle camera change requests when the ridden entity type changes:
        if (event.player != null && event.player.func_184218_aH() && event.player.func_184187_bx() != null
                && CurrentEntity != event.player.func_184187_bx().func_200600_R()){
            //Update current entity:
            CurrentEntity = event.player.func_184187_bx().func_200600_R();
            // For a type with no preset, CurrentPreset keeps the old clone, and the reset below
            // brings it back to defaults.
            HvfVehicle = CameraPresets.containsKey(CurrentEntity);

            if (HvfVehicle) {
                // Cloning keeps runtime edits out of the registered preset.
                CurrentPreset = CameraPresets.get(CurrentEntity).Clone();
            }
        }

        // Nothing to reset before the first mount of a vehicle that has a preset.
        if (CurrentPreset == null){
            return;
        }

        // The reset only runs while a value differs from the defaults: zero offset, zero rotation,
        // and both FOVs equal to the game settings value. This avoids making new vectors every
        // tick.
        if ((!event.player.func_184218_aH() || !HvfVehicle) && (
           CurrentPreset.Get3rdPersonCameraFOV() != (float) Minecraft.func_71410_x().field_71474_y.field_74334_X
                || CurrentPreset.GetCameraFOV() != (float) Minecraft.func_71410_x().field_71474_y.field_74334_X
                || CurrentPreset.GetCameraOffsets().func_195899_a() != 0.0F
                || CurrentPreset.GetCameraOffsets().func_195900_b() != 0.0F
                || CurrentPreset.GetCameraOffsets().func_195902_c() != 0.0F
                || CurrentPreset.GetCameraTransformations().func_195899_a() != 0.0F
                || CurrentPreset.GetCameraTransformations().func_195900_b() != 0.0F
                || CurrentPreset.GetCameraTransformations().func_195902_c() != 0.0F)) {

                //Resetting the preset since the player is no longer in an HVF vehicle.
                CurrentPreset.SetCameraOffsets(new Vector3f(0,0,0));
                CurrentPreset.SetCameraTransformations(new Vector3f(0,0,0));
                CurrentPreset.SetCameraFOV((float) Minecraft.func_71410_x().field_71474_y.field_74334_X);
                CurrentPreset.Set3rdPersonCameraFOV((float) Minecraft.func_71410_x().field_71474_y.field_74334_X);

                if (!event.player.func_184218_aH())
                    CurrentEntity = null;
        }
    }

    @SubscribeEvent
    public static void onCameraSetup(EntityViewRenderEvent.CameraSetup event){
        // The preset x, y and z are added to roll, yaw and pitch in that order.
        if (HvfVehicle) {
            event.setRoll(event.getRoll() + CurrentPreset.GetCameraTransformations().func_195899_a());
            event.setYaw(event.getYaw() + CurrentPreset.GetCameraTransformations().func_195900_b());
            event.setPitch(event.getPitch() + CurrentPreset.GetCameraTransformations().func_195902_c());
        }
    }

    @SubscribeEvent
    public static void onCameraSetup(EntityViewRenderEvent.FOVModifier event){
        // Picks the first-person or the external FOV from the current point of view.
        if (HvfVehicle) {
            Minecraft minecraftInstance = Minecraft.func_71410_x();

            if (minecraftInstance.field_71439_g != null && minecraftInstance.field_71460_t != null) {
                //Handle first person cam settings:
                PointOfView Cam = minecraftInstance.field_71474_y.func_243230_g();

                if (Cam == PointOfView.FIRST_PERSON)
                    event.setFOV(CurrentPreset.GetCameraFOV());
                else
                    event.setFOV(CurrentPreset.Get3rdPersonCameraFOV());
            }
        } else{
            // Outside such a vehicle, the FOV is set back to the game settings value whenever it
            // differs.
            if (event.getFOV() != Minecraft.func_71410_x().field_71474_y.field_74334_X){
                event.setFOV(Minecraft.func_71410_x().field_71474_y.field_74334_X);
            }
        }
    }
}

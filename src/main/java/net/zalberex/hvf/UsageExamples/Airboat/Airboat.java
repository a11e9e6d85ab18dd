package net.zalberex.hvf.UsageExamples.Airboat;

import net.zalberex.hvf.Entity.VehicleBaseEntity;
import net.zalberex.hvf.Util.Client.VehicleCameraPreset;
import net.zalberex.hvf.Util.Client.VehicleCameraSettings;
import net.zalberex.hvf.Util.VehicleData.EngineCategories;
import net.zalberex.hvf.Util.VehicleData.VehicleBuildInfo;
import net.zalberex.hvf.Util.VehicleData.VehicleClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraft.world.World;

/**
 * Example vehicle. Every Airboat shares the one static buildInfo, so a change to it changes all
 * instances: two propeller engines, eight gas cells, and a pilot seat plus two passenger seats,
 * all two units down.
 */
public class Airboat extends VehicleBaseEntity {

    //The build info for this entity.
    //ALL parts of your vehicle are setup here on one object.
    //Be sure to edit the engine information to how you want your vehicle to
    //spawn and perform.
    private final static VehicleBuildInfo buildInfo = new VehicleBuildInfo(VehicleClassification.Zepplin)
            .SetEngineCount(2)
            .SetEngineType(EngineCategories.Aircraft_Propeller)
            .SetMaxEngineRPM(3000)
            .SetMaxSpeedMS(70)
            .SetGasCelCount(8)
            .SetGasCelCapacity(1000)
            .SetPilotSeat(new Vector3d(0,-2,0))
            .AddPassengerSeat(new Vector3d(0,-2,2))
            .AddPassengerSeat(new Vector3d(0,-2,-2));

    /**
     * Every construction registers a preset for this type again, and the map replaces the old one,
     * so the last preset registered is the one used. The propeller speed is picked once per entity
     * from 0 up to (not including) 40, so different airboats spin at different rates.
     */
    public Airboat(EntityType<?> type, World worldIn) {
        //Passing the build info to the super method.
        super(type, worldIn, buildInfo);
        //Adding camera settings. This is ONLY useful if your vehicle will
        //be a 3rd person option.
        VehicleCameraSettings.AddEntityCameraPreset(
                this.func_200600_R(),
                new VehicleCameraPreset(new Vector3f(0f, 4f, 16f), new Vector3f(0f, 0f, 0f), 70f, 65f)
        );
        //Custom data for our vehicle entity to rotate the propeller.
        //Custom data has keys to access its value.
        //We're setting it up here; VehicleBaseEntity's server tick turns the propeller by it.
        SetFloatDataValue("PROPELLER_ROTATION_SPEED", (float)(Math.random() * 40.0));
    }

    //This is where you make calls to events like TickUpdate.
    //The airboat entity has no code in this method!
    @Override
    public void TickUpdateEvent() {

    }

    //This event is where you want to perform tick actions, on the entity,
    //that happen on the server side.
    @Override
    public void ServerSideTickEvent() {

    }

    //This event is where you want to perform tick actions, on the entity,
    //that happen on the client side.
    @Override
    public void ClientSideTickEvent() {

    }
}

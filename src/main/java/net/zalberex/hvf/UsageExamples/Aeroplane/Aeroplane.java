/*
 * Defines a single-engine propeller aeroplane by passing a static build description to
 * VehicleBaseEntity. Each construction registers a camera preset and seeds a random propeller
 * speed. Being punched sets the render state "DAMAGED", the same key the renderer maps to
 * DamagedPlane.
 */
package net.zalberex.hvf.UsageExamples.Aeroplane;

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

public class Aeroplane extends VehicleBaseEntity {
    public Aeroplane(EntityType<?> Type, World WorldIn) {
        // buildInfo is static, so it is built when the class initialises, before any constructor
        // runs, even though it is declared further down.
        super(Type, WorldIn, buildInfo);

        VehicleCameraSettings.AddEntityCameraPreset(func_200600_R(), new VehicleCameraPreset(new Vector3f(0,0,4.5f), new Vector3f(0,0,0),  70, 60) );

        // Math.random() returns a value in [0, 1), so the speed lies in [0, 40); a draw of 0.5
        // gives 20.
        SetFloatDataValue("PROPELLER_ROTATION_SPEED", (float) (Math.random() * 40));

    }

    @Override
    public void OnPunchedEvent() {
        SetRenderState("DAMAGED");
    }

    @Override
    public void TickUpdateEvent() {

    }

    @Override
    public void ServerSideTickEvent() {

    }

    @Override
    public void ClientSideTickEvent() {

    }

    /**
     * The passenger seat sits one unit further along z than the pilot seat, and both are one unit
     * below the origin on y.
     */
    private static final VehicleBuildInfo buildInfo = new VehicleBuildInfo(VehicleClassification.Aeroplane)
            .SetEngineCount(1)
            .SetEngineType(EngineCategories.Aircraft_Propeller)
            .SetMaxEngineRPM(3000f)
            .SetWingSpan(2f)
            .SetMaxSpeedMS(70f)
            .SetCentreOfMass(new Vector3d(0, 0, 2))
            .SetPilotSeat(new Vector3d(0f, -1f, 0f))
            .AddPassengerSeat(new Vector3d(0f, -1f, 1f));
}

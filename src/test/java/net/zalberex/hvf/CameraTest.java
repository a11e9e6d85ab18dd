/*
 * Checks the mod's vehicle camera through the game's typed commands. Riding a vehicle whose type
 * has a camera preset changes the FOV, roll, yaw and pitch that the camera command prints, and in
 * third person it moves the camera relative to the player's eyes. Each test starts on foot, in
 * first person, with a FOV option of 70, and spawns its own vehicles.
 */
package net.zalberex.hvf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.zalberex.hvf.Entity.VehicleBaseEntity;
import net.zalberex.hvf.Registry.ModEntities;
import net.zalberex.hvf.Registry.ModEntityTags;
import net.zalberex.hvf.Util.Client.VehicleCameraPreset;
import net.zalberex.hvf.Util.Client.VehicleCameraSettings;
import net.zalberex.hvf.Util.VehicleData.VehicleBuildInfo;
import net.zalberex.hvf.Util.VehicleData.VehicleClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.math.vector.Vector3f;

class CameraTest {
    @BeforeEach
    void onFoot() {
        // A test may change the FOV option, so it is reset here. The tick after dismounting
        // carries the dismount to the client before the next test reads the camera.
        Game.MC.field_71474_y.field_74334_X = 70.0;
        Game.run("dismount Player", "tick", "view first");
    }

    /**
     * The camera's offset from the eyes: the projected camera position minus the player's position
     * and an eye height of 1.62. So (0, 0, −4) means the game's own third-person pull-back and
     * nothing else.
     */
    private static Vector3d cameraFromEyes() {
        PlayerEntity player = Game.MC.field_71439_g;
        Vector3d camera = Game.MC.field_71460_t.activeRenderInfo.getProjectedView();
        return new Vector3d(camera.field_72450_a - player.func_226277_ct_(), camera.field_72448_b - player.func_226278_cu_() - 1.62f, camera.field_72449_c - player.func_226281_cx_());
    }

    @Test
    void ridingTheAirboatMovesAThirdPersonCameraBackAndUpAndSetsTheFov() {
        int id = Game.spawn("airboat");
        Game.MC.field_71474_y.field_74334_X = 80.0;
        Game.run("use Player " + id, "tick", "view third");
        // The airboat's preset gives 65 in third person even though the FOV option is 80.
        assertTrue(Game.run("camera").startsWith("fov 65.0, roll 0.0, yaw 0.0, pitch 0.0, camera at"));
        // The game moves the camera back 4; the mixin moves it back calcCameraDistance(16) more and up 4.
        assertEquals("(0.0, 4.0, -20.0)", cameraFromEyes().toString());
        Game.run("view first");
        // In first person, while still riding, the FOV shows 70 rather than the 80 option. Only
        // dismounting brings 80 back.
        assertTrue(Game.run("camera").startsWith("fov 70.0"));
        Game.run("dismount Player", "tick");
        assertTrue(Game.run("camera").startsWith("fov 80.0"));
    }

    @Test
    void anUntaggedTypeGetsNoOffsetAndOneWithoutAPresetKeepsTheGamesView() {
        VehicleBuildInfo buildInfo = new VehicleBuildInfo(VehicleClassification.Ship).SetPilotSeat(new Vector3d(0, 0, 0));
        VehicleBaseEntity untagged = Game.spawn(buildInfo);
        // Game.spawn with a build info makes a new entity type on each call. So this preset
        // reaches only this first vehicle's type, not noPreset's below.
        VehicleCameraSettings.AddEntityCameraPreset(untagged.func_200600_R(), new VehicleCameraPreset(new Vector3f(0, 4, 16), new Vector3f(1, 2, 3), 50, 40));
        Game.run("use Player " + untagged.getEntityId(), "tick", "view third");
        assertTrue(Game.run("camera").startsWith("fov 40.0, roll 1.0, yaw 2.0, pitch 3.0"));
        // The preset's FOV of 40 and its angles apply. The type lacks the camera tag, though, so
        // the offset (0, 4, 16) is ignored and only the pull-back of 4 remains.
        assertEquals("(0.0, 0.0, -4.0)", cameraFromEyes().toString());

        VehicleBaseEntity noPreset = Game.spawn(buildInfo);
        Game.run("dismount Player", "use Player " + noPreset.getEntityId(), "tick");
        assertTrue(Game.run("camera").startsWith("fov 70.0, roll 0.0, yaw 0.0, pitch 0.0"));
    }

    @Test
    void switchingVehicleTypeClonesTheNewPreset() {
        int airboat = Game.spawn("airboat");
        int aeroplane = Game.spawn("aeroplane");
        Game.run("use Player " + airboat, "tick", "view third");
        assertTrue(Game.run("camera").startsWith("fov 65.0"));
        Game.run("dismount Player", "use Player " + aeroplane, "tick");
        // After dismounting and boarding the aeroplane, its preset's 60 replaces the airboat's 65.
        assertTrue(Game.run("camera").startsWith("fov 60.0"));
    }

    @Test
    void anotherPlayerOnFootOrInAnotherVehicleLeavesTheLocalPresetAlone() {
        int airboat = Game.spawn("airboat");
        int aeroplane = Game.spawn("aeroplane");
        Game.run("use Player " + airboat, "join Ann", "tick", "view third");
        assertTrue(Game.run("camera").startsWith("fov 65.0"));
        Game.run("use Ann " + aeroplane, "tick");
        // Ann is a different player from the local one, so her boarding the aeroplane leaves the
        // local 65 in place.
        assertTrue(Game.run("camera").startsWith("fov 65.0"));
    }

    @Test
    void onlyTheTwoTaggedTypesHaveACameraPreset() {
        assertTrue(ModEntityTags.doesEntityHaveCameraPreset(ModEntities.AEROPLANE.get()));
        assertTrue(ModEntityTags.doesEntityHaveCameraPreset(ModEntities.AIRBOAT.get()));
        assertFalse(ModEntityTags.doesEntityHaveCameraPreset(EntityType.PLAYER));
    }
}

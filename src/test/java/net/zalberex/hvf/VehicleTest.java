/*
 * Checks the vehicle entity on the integrated server and its client copy. It covers the build-info
 * values written into synced data and saves, gravity, fuel tanks and inputs, seat order and
 * positions, the propeller's turn each tick, and a save and reload that keeps every synced value.
 * Vehicles come either from the two examples by name or from a fresh build info through
 * Game.spawn.
 */
package net.zalberex.hvf;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.zalberex.hvf.Entity.VehicleBaseEntity;
import net.zalberex.hvf.Registry.Input.InputManager;
import net.zalberex.hvf.Util.VehicleData.VehicleBuildInfo;
import net.zalberex.hvf.Util.VehicleData.VehicleClassification;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector3d;

class VehicleTest {
    @Test
    void eachSpawnedExampleSyncsItsBuildInfoAndHasGravity() {
        int aeroplane = Game.spawn("aeroplane");
        int airboat = Game.spawn("airboat");
        assertEquals(1, (int) Game.server(aeroplane).GetIntDataValue("ENGINE_COUNT"));
        assertEquals(2f, Game.server(aeroplane).GetFloatDataValue("WING_SPAN"));
        assertEquals(2, (int) Game.server(airboat).GetIntDataValue("ENGINE_COUNT"));
        assertEquals(8f, Game.server(airboat).GetFloatDataValue("FLUID_COMPARTMENT_COUNT"));
        assertEquals(1000f, Game.server(airboat).GetFloatDataValue("FLUID_COMPARTMENT_CAPACITY"));
        String aeroplaneSave = Game.run("save " + aeroplane);
        String airboatSave = Game.run("save " + airboat);
        // Each example saves only the keys of its own build: the aeroplane has no fluid
        // compartments, and the airboat has no wing span.
        assertFalse(aeroplaneSave.contains("FLUID_COMPARTMENT"), aeroplaneSave);
        assertFalse(airboatSave.contains("WING_SPAN"), airboatSave);
        assertFalse(aeroplaneSave.contains("NoGravity") || airboatSave.contains("NoGravity"));
        assertTrue(airboatSave.contains("GRAVITY:4.9"), airboatSave);
    }

    @Test
    void aVehicleKeepsItsGravityTanksAndInputsFromItsBuildInfo() {
        VehicleBaseEntity vehicle = Game.spawn(new VehicleBuildInfo(VehicleClassification.Ship)
                .AdhereToGravity(false)
                .AddFuelTank(50f)
                .AddFuelTank(20f)
                .RegisterInputAction("Brake")
                .RegisterInputAction("Forward")
                .SetPilotSeat(new Vector3d(0, 0, 0)));
        String saved = Game.run("save " + vehicle.getEntityId());
        // AdhereToGravity(false) gives a GRAVITY of 0.0 and puts the NoGravity flag at the start
        // of the save.
        assertEquals(0.0, vehicle.GetDoubleDataValue("GRAVITY"));
        assertTrue(saved.startsWith("{NoGravity:1b,"), saved);
        assertEquals(2, (int) vehicle.GetIntDataValue("FUEL_TANK_COUNT"));
        // Tanks are numbered from 0 in the order they were added, so tank 1 is the 20 one, and it
        // starts empty.
        assertEquals(20f, vehicle.GetFloatDataValue("FUEL_TANK_1_FUEL_CAPACITY"));
        assertTrue(saved.contains("FUEL_TANK_1_FUEL_LEVEL:0.0f"), saved);
        // Input ids are stored in registration order, Brake before Forward.
        assertArrayEquals(new byte[]{InputManager.INPUT_BYTE_VALUES.get("Brake"), InputManager.INPUT_BYTE_VALUES.get("Forward")},
                vehicle.GetByteArrayValue("POTENTIAL_INPUTS"));
    }

    @Test
    void ridersTakeThePilotSeatThenThePassengerSeatsTurnedByTheVehiclesYaw() {
        int id = Game.spawn("airboat");
        int other = Game.spawn("aeroplane");
        VehicleBaseEntity airboat = Game.server(id);
        airboat.field_70177_z = 90f;
        Game.run("join Ann", "join Ben", "join Cid", "join Dan");
        // CONSUME marks a rider who got a seat. Ann, first in, takes the pilot seat.
        assertTrue(Game.run("use Ann " + id, "use Ben " + id).endsWith("CONSUME; riders [Ann, Ben]\n"));
        assertTrue(Game.run("use Cid " + id).endsWith("CONSUME; riders [Ann, Ben, Cid]\n"));
        // The airboat holds three riders, so a fourth is refused. Ann, already riding, cannot
        // board a second vehicle.
        assertTrue(Game.run("use Dan " + id).endsWith("SUCCESS; riders [Ann, Ben, Cid]\n"), "a full vehicle is refused");
        assertTrue(Game.run("use Ann " + other).endsWith("SUCCESS; riders []\n"), "a rider is refused");
        Game.run("tick");

        List<Entity> riders = airboat.func_184188_bt();
        assertSame(riders.get(0), airboat.func_184179_bs());
        assertSame(riders.get(0).func_110124_au(), airboat.GetPilot());
        // Pilot first, then the two passengers. The vehicle's yaw of 90 turns the passenger seats
        // so they sit 2 to either side on x. The height check adds the rider's func_70042_X value
        // to the seat's −2.
        double[][] seats = {{0, -2, 0}, {-2, -2, 0}, {2, -2, 0}};
        for (int seat = 0; seat < 3; seat++) {
            assertEquals(seats[seat][0], riders.get(seat).func_226277_ct_(), 1e-6);
            assertEquals(seats[seat][1] + riders.get(seat).func_70042_X(), riders.get(seat).func_226278_cu_(), 1e-6);
            assertEquals(seats[seat][2], riders.get(seat).func_226281_cx_(), 1e-6);
        }
        // Only the server copy knows the pilot.
        assertNull(Game.client(id).GetPilot());
    }

    @Test
    void theServerTurnsThePropellerOnceATickAndTheClientCopySeesIt() {
        int id = Game.spawn("airboat");
        Game.server(id).SetFloatDataValue("PROPELLER_ROTATION_SPEED", 20f);
        Game.server(id).SetFloatDataValue("TARGET_PROPELLER_ROTATION", 35990f);
        Game.run("tick");
        // 35990 + 20 = 36010, which wraps to 10 modulo 360 as the new target. PROPELLER_ROTATION
        // keeps the old target, 35990.
        assertEquals(10f, Game.server(id).GetFloatDataValue("TARGET_PROPELLER_ROTATION"), 1e-3);
        assertEquals(35990f, Game.server(id).GetFloatDataValue("PROPELLER_ROTATION"));
        // The same tick copies the server's synced data to the client, so both sides hold the same
        // pair.
        assertEquals(10f, Game.client(id).GetFloatDataValue("TARGET_PROPELLER_ROTATION"), 1e-3);
        assertEquals(35990f, Game.client(id).GetFloatDataValue("PROPELLER_ROTATION"));
    }

    @Test
    void saveAndReloadKeepEverySyncedValueAndForcesAddUp() {
        int id = Game.spawn("aeroplane");
        VehicleBaseEntity aeroplane = Game.server(id);
        aeroplane.SetRenderState("DAMAGED");
        aeroplane.SetVehicleRotations(10f, 20f, 30f);
        aeroplane.ApplyForce(1, 2, 3);
        aeroplane.ApplyForce(1, 0, -1);
        // Forces add up in the motion: (1, 2, 3) + (1, 0, −1) = (2, 2, 2).
        assertEquals("(2.0, 2.0, 2.0)", aeroplane.func_213322_ci().toString());
        String synced = aeroplane.field_70180_af.values().toString();

        // Reload saves the entity, removes it on both sides and reads the save into a new entity
        // with a new id. It prints this as reloaded OLD as NEW.
        String reload = Game.run("reload " + id);
        int reloaded = Integer.parseInt(reload.replaceAll("(?s)reloaded \\d+ as (\\d+).*", "$1"));
        // The new entity's synced values, in order, must match the old ones on the server and the
        // client alike.
        assertEquals(synced, Game.server(reloaded).field_70180_af.values().toString());
        assertEquals(synced, Game.client(reloaded).field_70180_af.values().toString());
        assertNull(Game.MC.serverWorld.getEntityByID(id));
    }
}

package net.zalberex.hvf;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.zalberex.hvf.Entity.VehicleBaseEntity;
import net.zalberex.hvf.Util.VehicleData.VehicleBuildInfo;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;

/**
 * The stand-in game with the mod loaded as Forge would load it, played by typed commands. It loads
 * once per JVM, and each test class runs in a JVM of its own.
 */
final class Game {
    private static final ByteArrayOutputStream OUTPUT = new ByteArrayOutputStream();
    static final Main MAIN;
    static final Minecraft MC;

    static {
        try {
            MAIN = Main.start(new PrintStream(OUTPUT, true));
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
        MC = MAIN.game;
    }

    /** What the commands print. */
    static String run(String... commands) {
        OUTPUT.reset();
        for (String command : commands) {
            MAIN.command(command);
        }
        return OUTPUT.toString();
    }

    static int spawn(String type) {
        return Integer.parseInt(run("spawn " + type).trim().replaceAll(".* ", ""));
    }

    /** A vehicle of the maker's API that no example builds, spawned as the game spawns one. */
    static VehicleBaseEntity spawn(VehicleBuildInfo buildInfo) {
        return (VehicleBaseEntity) MAIN.spawn(EntityType.Builder.<VehicleBaseEntity>func_220322_a((type, world) -> new VehicleBaseEntity(type, world, buildInfo), EntityClassification.MISC)
                .func_220321_a(3f, 2f).func_206830_a("test:vehicle"));
    }

    static VehicleBaseEntity server(int id) {
        return (VehicleBaseEntity) MC.serverWorld.getEntityByID(id);
    }

    static VehicleBaseEntity client(int id) {
        return (VehicleBaseEntity) MC.world.getEntityByID(id);
    }
}

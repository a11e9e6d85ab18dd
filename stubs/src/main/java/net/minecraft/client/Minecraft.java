// Stand-in for the game (Minecraft 1.16.5): the client, with its world and player, and the
// integrated server's world and the work queued for it.

package net.minecraft.client;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public class Minecraft {
    private static Minecraft instance;

    public final GameSettings field_71474_y = new GameSettings();
    public final GameRenderer field_71460_t = new GameRenderer();
    public final EntityRendererManager renderManager = new EntityRendererManager();
    public final World world = new World(true);
    public final World serverWorld = new World(false);
    public final Queue<Runnable> serverTasks = new ArrayDeque<>();
    public PlayerEntity field_71439_g;

    public Minecraft() {
        instance = this;
    }

    public static Minecraft func_71410_x() {
        return instance;
    }
}

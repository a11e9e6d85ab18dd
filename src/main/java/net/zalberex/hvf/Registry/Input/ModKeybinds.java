/*
 * Declares the eleven vehicle key bindings, each with a translation key, a default GLFW key and a
 * category key. The general group defaults to W, S, A and D for forward, backward and strafing;
 * the land group reuses those four keys for accelerate, brake and turning, and adds left control
 * for the clutch and the up and down arrows for gear shifts. InputManager's static block reads
 * these fields to build its map, and ClientEventHandler registers them.
 */
package net.zalberex.hvf.Registry.Input;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.util.InputMappings;
import net.minecraftforge.client.settings.KeyConflictContext;
import org.lwjgl.glfw.GLFW;

public class ModKeybinds
{
    public static KeyBinding FORWARD_KEY = new KeyBinding("key.hals_vehicle_framework.forward", InputMappings.Type.KEYSYM, GLFW.GLFW_KEY_W, "key.categories.general_vehicle_controls");
    public static KeyBinding BACKWARD_KEY = new KeyBinding("key.hals_vehicle_framework.backward", InputMappings.Type.KEYSYM, GLFW.GLFW_KEY_S, "key.categories.general_vehicle_controls");
    public static KeyBinding STRAFE_LEFT_KEY = new KeyBinding("key.hals_vehicle_framework.strafe_left", InputMappings.Type.KEYSYM, GLFW.GLFW_KEY_A, "key.categories.general_vehicle_controls");
    public static KeyBinding STRAFE_RIGHT_KEY = new KeyBinding("key.hals_vehicle_framework.strafe_right", InputMappings.Type.KEYSYM, GLFW.GLFW_KEY_D, "key.categories.general_vehicle_controls");

    /**
     * Same default key as FORWARD_KEY, only in another category; BRAKE, TURN_LEFT and TURN_RIGHT
     * likewise mirror BACKWARD and the two strafe keys.
     */
    public static KeyBinding ACCELERATE_KEY = new KeyBinding("key.hals_vehicle_framework.accelerate", InputMappings.Type.KEYSYM, GLFW.GLFW_KEY_W, "key.categories.land_vehicle_controls");
    public static KeyBinding BRAKE_KEY = new KeyBinding("key.hals_vehicle_framework.brake", InputMappings.Type.KEYSYM, GLFW.GLFW_KEY_S, "key.categories.land_vehicle_controls");
    public static KeyBinding TURN_LEFT_KEY = new KeyBinding("key.hals_vehicle_framework.turn_left", InputMappings.Type.KEYSYM, GLFW.GLFW_KEY_A, "key.categories.land_vehicle_controls");
    public static KeyBinding TURN_RIGHT_KEY = new KeyBinding("key.hals_vehicle_framework.turn_right", InputMappings.Type.KEYSYM, GLFW.GLFW_KEY_D, "key.categories.land_vehicle_controls");
    /**
     * These three pass KeyConflictContext.IN_GAME; the eight above use the overload without a
     * conflict context.
     */
    public static KeyBinding CLUTCH_KEY = new KeyBinding("key.hals_vehicle_framework.clutch", KeyConflictContext.IN_GAME, InputMappings.Type.KEYSYM, GLFW.GLFW_KEY_LEFT_CONTROL, "key.categories.land_vehicle_controls");
    public static KeyBinding GEAR_UP_KEY = new KeyBinding("key.hals_vehicle_framework.gear_up", KeyConflictContext.IN_GAME, InputMappings.Type.KEYSYM, GLFW.GLFW_KEY_UP, "key.categories.land_vehicle_controls");
    public static KeyBinding GEAR_DOWN_KEY = new KeyBinding("key.hals_vehicle_framework.gear_down", KeyConflictContext.IN_GAME, InputMappings.Type.KEYSYM, GLFW.GLFW_KEY_DOWN, "key.categories.land_vehicle_controls");
}

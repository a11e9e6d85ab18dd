/*
 * Checks each vector conversion between the Minecraft, Cartesian and Euler axis orders against the
 * axis conversion of the same name. A vector's components must land wherever the matching axis
 * mapping sends their axes. Each composite conversion must equal the two steps through Cartesian,
 * and each pair of conversions must undo itself.
 */
package net.zalberex.hvf;

import static net.zalberex.hvf.Entity.Renderer.VehicleAnimationManager.*;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.util.function.UnaryOperator;

import org.junit.jupiter.api.Test;

import net.zalberex.hvf.Entity.Renderer.AnimationAxis;
import net.minecraft.util.math.vector.Vector3f;

class VehicleAnimationManagerTest {
    /**
     * Components 1, 2 and 3 all differ, so any moved component shows up.
     */
    private static final Vector3f VECTOR = new Vector3f(1, 2, 3);

    /** (1, 2, 3) with each component moved to the axis its own axis maps to. */
    private static float[] reordered(UnaryOperator<AnimationAxis> mapping) {
        float[] components = new float[3];
        for (AnimationAxis axis : AnimationAxis.values()) {
            // The axis with ordinal i carries i + 1, the same value VECTOR holds in that slot. For
            // instance, if X mapped to Z, the 1 would land in the third slot.
            components[mapping.apply(axis).ordinal()] = axis.ordinal() + 1;
        }
        return components;
    }

    private static float[] components(Vector3f vector) {
        return new float[]{vector.func_195899_a(), vector.func_195900_b(), vector.func_195902_c()};
    }

    @Test
    void vectorConversionsReorderAsTheAxisConversionsMapAndRoundTrip() {
        assertArrayEquals(reordered(axis -> ConvertMinecraftToCartesian(axis)), components(ConvertMinecraftToCartesian(VECTOR)));
        assertArrayEquals(reordered(axis -> ConvertCartesianToMinecraft(axis)), components(ConvertCartesianToMinecraft(VECTOR)));
        assertArrayEquals(reordered(axis -> ConvertCartesianToEuler(axis)), components(ConvertCartesianToEuler(VECTOR)));
        assertArrayEquals(reordered(axis -> ConvertEulerToCartesian(axis)), components(ConvertEulerToCartesian(VECTOR)));
        assertArrayEquals(reordered(axis -> ConvertCartesianToEuler(ConvertMinecraftToCartesian(axis))), components(ConvertMinecraftToEuler(VECTOR)));
        assertArrayEquals(reordered(axis -> ConvertCartesianToMinecraft(ConvertEulerToCartesian(axis))), components(ConvertEulerToMinecraft(VECTOR)));

        float[] start = components(VECTOR);
        assertArrayEquals(start, components(ConvertCartesianToMinecraft(ConvertMinecraftToCartesian(VECTOR))));
        assertArrayEquals(start, components(ConvertEulerToCartesian(ConvertCartesianToEuler(VECTOR))));
        assertArrayEquals(start, components(ConvertEulerToMinecraft(ConvertMinecraftToEuler(VECTOR))));
    }
}

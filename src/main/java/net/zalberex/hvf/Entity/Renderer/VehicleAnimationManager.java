/*
 * Animates vehicle model bones and converts vectors and axes between the three coordinate systems
 * named in AxisType. PropellerAnimation interpolates the entity's propeller angle for the current
 * frame and writes it, in radians, to one rotation angle of a bone. The static converters only
 * reorder components or swap axis constants, so paired directions either share one body or undo
 * each other.
 */
package net.zalberex.hvf.Entity.Renderer;

import net.zalberex.hvf.Entity.VehicleBaseEntity;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.vector.Vector3f;

@SuppressWarnings("unchecked")
public class VehicleAnimationManager<T extends VehicleBaseEntity> {
    /**
     * Equals pi divided by 180, so multiplying a degree value by it gives radians.
     */
    public static float DegToRad = 0.017453292f;

    /*
    Sets the bone's rotation on the given axis to the interpolated propeller rotation.
     */
    public ModelRenderer PropellerAnimation(
            ModelRenderer BoneIn,
            T entity,
            AnimationAxis axis,
            boolean invertAnimation) {
        // Reads the value stored by SetPartialTick, which VehicleBaseRenderer calls before it
        // draws the models.
        float PartialTick = entity.GetPartialTick();

        float TargetPropRotation = entity.GetFloatDataValue("TARGET_PROPELLER_ROTATION");
        float CurrentPropRotation = entity.GetFloatDataValue("PROPELLER_ROTATION");
        // Moves linearly from the current angle toward the target by the frame's fraction of a
        // tick; at 0 the result is the current angle and at 1 it is the target.
        float Addition = (TargetPropRotation - CurrentPropRotation) * PartialTick;
        // Example: target 400, current 380 and partial tick 0.5 give 380 + 10 = 390 degrees, 390 %
        // 36000 = 390, about 6.81 radians, or -6.81 when inverted; Java's % keeps the sign, so
        // negative angles stay negative.
        float CurrentPropRotationRadians = ((CurrentPropRotation + Addition) % 36000f) * (invertAnimation ? -DegToRad : DegToRad);

        // Only the chosen axis is written, so the bone's other two rotation angles keep their
        // values.
        switch (axis) {
            case X_AXIS:
                BoneIn.field_78795_f = CurrentPropRotationRadians;
                break;
            case Y_AXIS:
                BoneIn.field_78796_g = CurrentPropRotationRadians;
                break;
            case Z_AXIS:
                BoneIn.field_78808_h = CurrentPropRotationRadians;
                break;
        }
        // Returns the same bone it was given, so the call can be chained.
        return BoneIn;
    }

    /*
    These functions reorder the vector components between coordinate systems
     */
    public static Vector3f ConvertCartesianToEuler(Vector3f VectorIn) {
        // Swaps the X and Z components; the swap is its own inverse, so ConvertEulerToCartesian
        // reuses it.
        return new Vector3f(VectorIn.func_195902_c(), VectorIn.func_195900_b(), VectorIn.func_195899_a());
    }

    public static Vector3f ConvertEulerToCartesian(Vector3f VectorIn) {
        return ConvertCartesianToEuler(VectorIn);
    }

    public static Vector3f ConvertCartesianToMinecraft(Vector3f VectorIn) {
        return ConvertMinecraftToCartesian(VectorIn);
    }

    /**
     * Swaps the X and Y components; because that swap undoes itself, ConvertCartesianToMinecraft
     * delegates here.
     */
    public static Vector3f ConvertMinecraftToCartesian(Vector3f VectorIn) {
        return new Vector3f(VectorIn.func_195900_b(), VectorIn.func_195899_a(), VectorIn.func_195902_c());
    }

    public static Vector3f ConvertMinecraftToEuler(Vector3f VectorIn) {
        // Gives (Z, X, Y); ConvertEulerToMinecraft applies the reverse reordering, so the two
        // round-trip.
        return new Vector3f(VectorIn.func_195902_c(), VectorIn.func_195899_a(), VectorIn.func_195900_b());
    }

    public static Vector3f ConvertEulerToMinecraft(Vector3f VectorIn) {
        return new Vector3f(VectorIn.func_195900_b(), VectorIn.func_195902_c(), VectorIn.func_195899_a());
    }
    
    /*
    These functions map an AnimationAxis between coordinate systems
     */
    public static AnimationAxis ConvertCartesianToMinecraft(AnimationAxis axisIn) {
        // The X-Y swap undoes itself, so one mapping serves both directions.
        return ConvertMinecraftToCartesian(axisIn);
    }

    public static AnimationAxis ConvertMinecraftToCartesian(AnimationAxis axisIn) {
        switch (axisIn) {
            case X_AXIS:
                return AnimationAxis.Y_AXIS;
            case Y_AXIS:
                return AnimationAxis.X_AXIS;
            case Z_AXIS:
                return AnimationAxis.Z_AXIS;
        }
        return null;
    }

    public static AnimationAxis ConvertEulerToCartesian(AnimationAxis axisIn) {
        // Swaps X and Z while keeping Y, matching the vector form of ConvertEulerToCartesian.
        switch (axisIn) {
            case X_AXIS:
                return AnimationAxis.Z_AXIS;
            case Y_AXIS:
                return AnimationAxis.Y_AXIS;
            case Z_AXIS:
                return AnimationAxis.X_AXIS;
        }
        return null;
    }

    public static AnimationAxis ConvertCartesianToEuler(AnimationAxis axisIn) {
        switch (axisIn) {
            case X_AXIS:
                return AnimationAxis.Z_AXIS;
            case Y_AXIS:
                return AnimationAxis.Y_AXIS;
            case Z_AXIS:
                return AnimationAxis.X_AXIS;
        }
        return null;
    }
}

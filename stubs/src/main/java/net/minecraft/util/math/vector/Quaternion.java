// Stand-in for the game (Minecraft 1.16.5): no renderer here multiplies matrices, so a rotation
// keeps the axis and the degrees it was made from.

package net.minecraft.util.math.vector;

public class Quaternion {
    private final Vector3f axis;
    private final float degrees;

    public Quaternion(Vector3f axis, float degrees) {
        this.axis = axis;
        this.degrees = degrees;
    }

    @Override
    public String toString() {
        return axis + " " + degrees;
    }
}

// Stand-in for the game (Minecraft 1.16.5): an immutable vector of doubles.

package net.minecraft.util.math.vector;

public class Vector3d {
    public final double field_72450_a;
    public final double field_72448_b;
    public final double field_72449_c;

    public Vector3d(double x, double y, double z) {
        this.field_72450_a = x;
        this.field_72448_b = y;
        this.field_72449_c = z;
    }

    public Vector3d func_178787_e(Vector3d other) {
        return func_72441_c(other.field_72450_a, other.field_72448_b, other.field_72449_c);
    }

    public Vector3d func_72441_c(double x, double y, double z) {
        return new Vector3d(field_72450_a + x, field_72448_b + y, field_72449_c + z);
    }

    /** Turns the vector about the y axis by the given radians. */
    public Vector3d func_178785_b(float yaw) {
        // Exact Math.cos and Math.sin here; the game takes both from MathHelper's sine table, so
        // its results can differ slightly.
        double cos = Math.cos(yaw);
        double sin = Math.sin(yaw);
        return new Vector3d(field_72450_a * cos + field_72449_c * sin, field_72448_b, field_72449_c * cos - field_72450_a * sin);
    }

    @Override
    public String toString() {
        return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")";
    }
}

// Stand-in for the game (Minecraft 1.16.5): the camera. It sits at the viewer's eyes, looking
// along its yaw and pitch, and in third person moves back. No mixin runtime runs here, so at the
// end of an update it applies the mod's mixins for this class (see MixinWeaver).

package net.minecraft.client.renderer;

import net.minecraft.client.main.MixinWeaver;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;

public class ActiveRenderInfo {
    private Vector3d position = new Vector3d(0, 0, 0);
    private Vector3d look;
    private Vector3d up;
    private Vector3d left;

    public void func_216772_a(IBlockReader world, Entity entity, boolean thirdPerson, boolean mirrored, float partialTicks) {
        double yaw = Math.toRadians(entity.field_70177_z);
        double pitch = Math.toRadians(entity.rotationPitch);
        look = new Vector3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
        up = new Vector3d(-Math.sin(yaw) * Math.sin(pitch), Math.cos(pitch), Math.cos(yaw) * Math.sin(pitch));
        left = new Vector3d(Math.cos(yaw), 0, Math.sin(yaw));
        position = new Vector3d(entity.func_226277_ct_(), entity.func_226278_cu_() + entity.getEyeHeight(), entity.func_226281_cx_());
        if (thirdPerson) {
            func_216782_a(-func_216779_a(4.0D), 0.0D, 0.0D);
        }
        MixinWeaver.applyTail(this, "func_216772_a", world, entity, thirdPerson, mirrored, partialTicks);
    }

    /** Moves along the camera's own look, up and left directions. */
    public void func_216782_a(double distance, double vertical, double horizontal) {
        position = position.func_72441_c(
                look.field_72450_a * distance + up.field_72450_a * vertical + left.field_72450_a * horizontal,
                look.field_72448_b * distance + up.field_72448_b * vertical + left.field_72448_b * horizontal,
                look.field_72449_c * distance + up.field_72449_c * vertical + left.field_72449_c * horizontal);
    }

    /** Nothing blocks the camera in a world with no blocks. */
    public double func_216779_a(double distance) {
        return distance;
    }

    public Vector3d getProjectedView() {
        return position;
    }
}

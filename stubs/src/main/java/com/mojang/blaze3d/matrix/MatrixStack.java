// Stand-in for the game's matrix stack. No renderer is rebuilt: it records what it is asked to
// do, in order.

package com.mojang.blaze3d.matrix;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.math.vector.Quaternion;

public class MatrixStack {
    public final List<String> operations = new ArrayList<>();

    public void func_227860_a_() {
        operations.add("push");
    }

    public void func_227865_b_() {
        operations.add("pop");
    }

    public void func_227861_a_(double x, double y, double z) {
        operations.add("translate " + x + " " + y + " " + z);
    }

    public void func_227862_a_(float x, float y, float z) {
        operations.add("scale " + x + " " + y + " " + z);
    }

    public void func_227863_a_(Quaternion rotation) {
        operations.add("rotate " + rotation);
    }
}

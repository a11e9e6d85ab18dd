// Stand-in for Forge 36: marks what exists in one kind of game only.

package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
    Dist value();
}

package net.minecraftforge.api.distmarker;

// Stand-in for Forge 36: marks what exists in one kind of game only.
public @interface OnlyIn {
    Dist value();
}

package net.minecraftforge.api.distmarker;

// Stand-in for Forge 36: the two kinds of game a mod can run in.
public enum Dist {
    CLIENT,
    DEDICATED_SERVER
}

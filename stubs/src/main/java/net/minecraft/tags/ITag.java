package net.minecraft.tags;

// Stand-in for the game (Minecraft 1.16.5): a set of things loaded from data packs.
public interface ITag<T> {
    boolean func_230235_a_(T element);

    interface INamedTag<T> extends ITag<T> {
    }
}

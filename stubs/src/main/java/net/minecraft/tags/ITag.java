// Stand-in for the game (Minecraft 1.16.5): a set of things loaded from data packs.

package net.minecraft.tags;

public interface ITag<T> {
    boolean func_230235_a_(T element);

    interface INamedTag<T> extends ITag<T> {
    }
}

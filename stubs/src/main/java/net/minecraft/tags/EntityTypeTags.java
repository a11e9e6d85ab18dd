// Stand-in for the game (Minecraft 1.16.5): the entity-type tags the game loaded from the tag
// files on the class path. A named tag made by func_232896_a_ is bound to them when a world is
// joined, and throws if asked before that; an optional tag answers from them at any time. A tag no
// file defines is empty.

package net.minecraft.tags;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;

public class EntityTypeTags {
    private static final Map<String, Set<String>> TAGS = new HashMap<>();
    private static final List<Named> NAMED = new ArrayList<>();

    /** Files that name the same tag add up, as data packs do. */
    public static void load(String id, Collection<String> entityTypeIds) {
        TAGS.computeIfAbsent(id, key -> new HashSet<>()).addAll(entityTypeIds);
    }

    /** The loaded tags reach every named tag made so far, as when a world is joined. */
    public static void bind() {
        NAMED.forEach(tag -> tag.types = TAGS.getOrDefault(tag.id, Collections.emptySet()));
    }

    public static ITag.INamedTag<EntityType<?>> createOptional(ResourceLocation name) {
        return type -> TAGS.getOrDefault(name.toString(), Collections.emptySet()).contains(type.id);
    }

    public static ITag.INamedTag<EntityType<?>> func_232896_a_(String id) {
        Named tag = new Named(id);
        NAMED.add(tag);
        return tag;
    }

    private static final class Named implements ITag.INamedTag<EntityType<?>> {
        final String id;
        Set<String> types;

        Named(String id) {
            this.id = id;
        }

        @Override
        public boolean func_230235_a_(EntityType<?> type) {
            if (types == null) {
                throw new IllegalStateException("Tag " + id + " used before it was bound");
            }
            return types.contains(type.id);
        }
    }
}

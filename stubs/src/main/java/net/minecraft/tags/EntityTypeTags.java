// Stand-in for the game (Minecraft 1.16.5): the entity-type tags the game loaded from the tag
// files on the class path. An optional tag answers from them when asked; a tag no file defines is
// empty.

package net.minecraft.tags;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;

public class EntityTypeTags {
    private static final Map<String, Set<String>> TAGS = new HashMap<>();

    /** Files that name the same tag add up, as data packs do. */
    public static void load(String id, Collection<String> entityTypeIds) {
        TAGS.computeIfAbsent(id, key -> new HashSet<>()).addAll(entityTypeIds);
    }

    public static ITag.INamedTag<EntityType<?>> createOptional(ResourceLocation name) {
        return type -> TAGS.getOrDefault(name.toString(), Collections.emptySet()).contains(type.id);
    }
}

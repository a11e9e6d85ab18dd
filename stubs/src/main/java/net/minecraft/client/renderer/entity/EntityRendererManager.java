// Stand-in for the game (Minecraft 1.16.5): the renderer made for each entity type.

package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class EntityRendererManager {
    public final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();

    public EntityRenderer<?> getRenderer(Entity entity) {
        return renderers.get(entity.func_200600_R());
    }
}

// Stand-in for the game (Minecraft 1.16.5): a world holds entities and knows its side. There are
// no blocks.

package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.Entity;

public class World implements IBlockReader {
    public final List<Entity> entities = new ArrayList<>();
    private final boolean isRemote;

    public World(boolean isRemote) {
        this.isRemote = isRemote;
    }

    /** True on the client. */
    public boolean func_201670_d() {
        return isRemote;
    }

    public void addEntity(Entity entity) {
        entities.add(entity);
    }

    public void removeEntity(Entity entity) {
        entities.remove(entity);
    }

    public Entity getEntityByID(int id) {
        return entities.stream().filter(entity -> entity.getEntityId() == id).findFirst().orElse(null);
    }

    public Entity getEntityByUuid(UUID uuid) {
        return entities.stream().filter(entity -> entity.func_110124_au().equals(uuid)).findFirst().orElse(null);
    }
}

// Stand-in for Forge 36: the spawn packet of a mod entity. Processed by the client's world, it
// makes the client's copy of the entity through its type, with the same id, UUID, position and
// yaw.

package net.minecraftforge.fml.network;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;

public class NetworkHooks {
    public static IPacket<World> getEntitySpawningPacket(Entity entity) {
        EntityType<?> type = entity.func_200600_R();
        int id = entity.getEntityId();
        UUID uuid = entity.func_110124_au();
        double x = entity.func_226277_ct_();
        double y = entity.func_226278_cu_();
        double z = entity.func_226281_cx_();
        float yaw = entity.field_70177_z;
        return world -> {
            Entity copy = type.create(world);
            copy.setEntityId(id);
            copy.setUniqueId(uuid);
            copy.func_70107_b(x, y, z);
            copy.field_70177_z = yaw;
            world.addEntity(copy);
        };
    }
}

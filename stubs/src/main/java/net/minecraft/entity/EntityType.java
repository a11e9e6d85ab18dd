// Stand-in for the game (Minecraft 1.16.5): an entity type remembers its id and size and creates
// entities through its factory.

package net.minecraft.entity;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.tags.ITag;
import net.minecraft.world.World;

public class EntityType<T extends Entity> {
    /**
     * PLAYER has no factory, so create throws NullPointerException here; the game's factoryless
     * builder gives a factory that returns null.
     */
    public static final EntityType<PlayerEntity> PLAYER = Builder.<PlayerEntity>func_220322_a(null, EntityClassification.MISC).func_220321_a(0.6F, 1.8F).func_206830_a("minecraft:player");

    public final String id;
    public final float width;
    public final float height;
    private final IFactory<T> factory;

    private EntityType(IFactory<T> factory, float width, float height, String id) {
        this.factory = factory;
        this.width = width;
        this.height = height;
        this.id = id;
    }

    public T create(World world) {
        return factory.create(this, world);
    }

    public boolean func_220341_a(ITag<EntityType<?>> tag) {
        return tag.func_230235_a_(this);
    }

    public String getTranslationKey() {
        return "entity." + id.replace(':', '.');
    }

    public interface IFactory<T extends Entity> {
        T create(EntityType<T> type, World world);
    }

    public static class Builder<T extends Entity> {
        private final IFactory<T> factory;
        private float width = 0.6F;
        private float height = 1.8F;

        private Builder(IFactory<T> factory) {
            this.factory = factory;
        }

        /**
         * Drops the classification, which the game's builder keeps.
         */
        public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
            return new Builder<>(factory);
        }

        public Builder<T> func_220321_a(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public EntityType<T> func_206830_a(String id) {
            return new EntityType<>(factory, width, height, id);
        }
    }
}

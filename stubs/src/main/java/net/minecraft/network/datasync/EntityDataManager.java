// Stand-in for the game (Minecraft 1.16.5): holds an entity's registered synced values.

package net.minecraft.network.datasync;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class EntityDataManager {
    private final Map<DataParameter<?>, Object> entries = new LinkedHashMap<>();

    public static <T> DataParameter<T> func_187226_a(Class<? extends Entity> owner, IDataSerializer<T> serializer) {
        return new DataParameter<>(serializer);
    }

    public <T> void func_187214_a(DataParameter<T> key, T value) {
        entries.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T func_187225_a(DataParameter<T> key) {
        return (T) entries.get(key);
    }

    public <T> void func_187227_b(DataParameter<T> key, T value) {
        entries.put(key, value);
    }

    public Collection<Object> values() {
        return entries.values();
    }

    /** What the game's entity tracker sends: every value of the other side, copied. */
    @SuppressWarnings("unchecked")
    public void copyFrom(EntityDataManager other) {
        other.entries.forEach((key, value) -> entries.put(key, ((IDataSerializer<Object>) key.serializer).copyValue(value)));
    }
}

// Stand-in for the game (Minecraft 1.16.5): named values, as the game saves and syncs them. A
// getter for a missing key, or one of another kind, gives 0, "", false, an empty array or an
// empty compound.

package net.minecraft.nbt;

import java.util.Map;
import java.util.TreeMap;

public class CompoundNBT implements INBT {
    private final Map<String, Object> values = new TreeMap<>();

    public void func_74768_a(String key, int value) {
        values.put(key, value);
    }

    public int func_74762_e(String key) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public void func_74776_a(String key, float value) {
        values.put(key, value);
    }

    public float func_74760_g(String key) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).floatValue() : 0.0F;
    }

    public void func_74780_a(String key, double value) {
        values.put(key, value);
    }

    public double func_74769_h(String key) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).doubleValue() : 0.0D;
    }

    public void func_74778_a(String key, String value) {
        values.put(key, value);
    }

    public String func_74779_i(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : "";
    }

    /** Stored as a byte, as the game does. */
    public void func_74757_a(String key, boolean value) {
        values.put(key, (byte) (value ? 1 : 0));
    }

    public boolean func_74767_n(String key) {
        Object value = values.get(key);
        return value instanceof Number && ((Number) value).byteValue() != 0;
    }

    public void func_74773_a(String key, byte[] value) {
        values.put(key, value);
    }

    public byte[] func_74770_j(String key) {
        Object value = values.get(key);
        return value instanceof byte[] ? (byte[]) value : new byte[0];
    }

    /**
     * The game's put returns the value it replaced; this one returns nothing.
     */
    public void func_218657_a(String key, INBT value) {
        values.put(key, value);
    }

    public CompoundNBT func_74775_l(String key) {
        Object value = values.get(key);
        return value instanceof CompoundNBT ? (CompoundNBT) value : new CompoundNBT();
    }

    public boolean func_74764_b(String key) {
        return values.containsKey(key);
    }

    /** A deep copy: arrays and nested compounds are copied too. */
    public CompoundNBT func_74737_b() {
        CompoundNBT copy = new CompoundNBT();
        values.forEach((key, value) -> copy.values.put(key,
                value instanceof byte[] ? ((byte[]) value).clone()
                        : value instanceof CompoundNBT ? ((CompoundNBT) value).func_74737_b() : value));
        return copy;
    }

    /** The game's text form (SNBT), keys in order. */
    @Override
    public String toString() {
        // The game sorts keys only when debug logging is on, escapes quotes and backslashes in
        // strings and quotes keys that are not plain; this stub always sorts and escapes nothing.
        StringBuilder text = new StringBuilder("{");
        values.forEach((key, value) -> {
            text.append(text.length() > 1 ? "," : "").append(key).append(':');
            if (value instanceof byte[]) {
                text.append("[B;");
                byte[] bytes = (byte[]) value;
                for (int i = 0; i < bytes.length; i++) {
                    text.append(i > 0 ? "," : "").append(bytes[i]).append('B');
                }
                text.append(']');
            } else if (value instanceof String) {
                text.append('"').append(value).append('"');
            } else {
                text.append(value).append(value instanceof Float ? "f" : value instanceof Double ? "d" : value instanceof Byte ? "b" : "");
            }
        });
        return text.append('}').toString();
    }
}

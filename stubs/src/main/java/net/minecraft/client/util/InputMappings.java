// Stand-in for the game (Minecraft 1.16.5): the names of GLFW's keys. They are read from the
// constants of LWJGL's GLFW class file, as loading that class would load GLFW's native library.

package net.minecraft.client.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.lwjgl.glfw.GLFW;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;

public class InputMappings {
    private static final Map<String, Integer> KEYS = new LinkedHashMap<>();

    static {
        try (InputStream glfw = GLFW.class.getResourceAsStream("GLFW.class")) {
            new ClassReader(glfw).accept(new ClassVisitor(Opcodes.ASM9) {
                @Override
                public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
                    if (name.startsWith("GLFW_KEY_") && value instanceof Integer) {
                        KEYS.put(name.substring("GLFW_KEY_".length()), (Integer) value);
                    }
                    return null;
                }
            }, ClassReader.SKIP_CODE);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static int getKeyCode(String name) {
        Integer code = KEYS.get(name);
        if (code == null) {
            throw new IllegalArgumentException("no GLFW key " + name);
        }
        return code;
    }

    public static String getKeyName(int code) {
        return KEYS.entrySet().stream().filter(key -> key.getValue() == code).map(Map.Entry::getKey).findFirst().orElse(String.valueOf(code));
    }

    /**
     * The game's enum also has SCANCODE and MOUSE.
     */
    public enum Type {
        KEYSYM
    }
}

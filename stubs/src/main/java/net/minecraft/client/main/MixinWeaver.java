// Stand-in for the Mixin runtime, which needs Forge's launcher and does not run here. It reads the
// mixin configs that the mod's manifest names (MixinConfigs), and for each listed mixin makes a
// subclass whose @Shadow methods call the target's methods of the same name or alias. A game
// method of the stand-in calls applyTail as it ends; that runs each @Inject(at = TAIL) method
// aimed at it, as the woven class would.

package net.minecraft.client.main;

import java.io.InputStream;
import java.io.Reader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.jar.Manifest;
import java.util.stream.Stream;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public final class MixinWeaver {
    private static final List<Hook> HOOKS = new ArrayList<>();

    public static void load(Path modRoot) throws Exception {
        Path manifestFile = modRoot.resolve("META-INF/MANIFEST.MF");
        String configs = null;
        if (Files.exists(manifestFile)) {
            try (InputStream in = Files.newInputStream(manifestFile)) {
                configs = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
            }
        }
        for (String config : configs == null ? new String[0] : configs.split(",")) {
            JsonObject json;
            try (Reader in = Files.newBufferedReader(modRoot.resolve(config.trim()))) {
                json = JsonParser.parseReader(in).getAsJsonObject();
            }
            // This game is a client, so the client's mixins apply along with the common ones.
            for (String side : new String[]{"mixins", "client"}) {
                for (JsonElement name : json.has(side) ? json.getAsJsonArray(side) : new JsonArray()) {
                    weave(Class.forName(json.get("package").getAsString() + "." + name.getAsString()));
                }
            }
        }
    }

    public static void applyTail(Object target, String method, Object... arguments) {
        for (Hook hook : HOOKS) {
            if (hook.target.isInstance(target) && hook.methods.contains(method)) {
                try {
                    Object[] withCallback = Arrays.copyOf(arguments, arguments.length + 1);
                    withCallback[arguments.length] = new CallbackInfo(method, hook.cancellable);
                    // A new woven instance wraps the target for each call, so any field the mixin
                    // sets is gone by the next call, unlike the Mixin runtime, which merges the
                    // mixin's fields and methods into the target class and runs the handler on the
                    // target object itself.
                    hook.handler.invoke(hook.woven.newInstance(target), withCallback);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("mixin " + hook.handler, e);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static void weave(Class<?> mixinClass) throws Exception {
        ClassNode mixin = new ClassNode();
        try (InputStream in = mixinClass.getResourceAsStream(mixinClass.getSimpleName() + ".class")) {
            new ClassReader(in).accept(mixin, 0);
        }
        for (Type targetType : (List<Type>) value(annotation(mixin.visibleAnnotations, mixin.invisibleAnnotations, Mixin.class), "value")) {
            Class<?> target = Class.forName(targetType.getClassName());
            Constructor<?> woven = subclass(mixin, mixinClass, target).getConstructor(target);
            for (MethodNode method : mixin.methods) {
                AnnotationNode inject = annotation(method.visibleAnnotations, method.invisibleAnnotations, Inject.class);
                if (inject != null && ((List<AnnotationNode>) value(inject, "at")).stream().anyMatch(at -> "TAIL".equals(value(at, "value")))) {
                    Method handler = Arrays.stream(mixinClass.getDeclaredMethods())
                            .filter(declared -> declared.getName().equals(method.name) && Type.getMethodDescriptor(declared).equals(method.desc))
                            .findFirst().get();
                    handler.setAccessible(true);
                    HOOKS.add(new Hook(target, (List<String>) value(inject, "method"), woven, handler, Boolean.TRUE.equals(value(inject, "cancellable"))));
                }
            }
        }
    }

    /** A concrete subclass of the mixin that holds the target and passes each shadow call on to it. */
    @SuppressWarnings("unchecked")
    private static Class<?> subclass(ClassNode mixin, Class<?> mixinClass, Class<?> target) {
        String name = mixin.name + "$Woven";
        String targetName = Type.getInternalName(target);
        String targetDescriptor = Type.getDescriptor(target);
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        writer.visit(Opcodes.V1_8, Opcodes.ACC_PUBLIC, name, null, mixin.name, null);
        writer.visitField(Opcodes.ACC_PRIVATE | Opcodes.ACC_FINAL, "target", targetDescriptor, null, null).visitEnd();
        MethodVisitor constructor = writer.visitMethod(Opcodes.ACC_PUBLIC, "<init>", "(" + targetDescriptor + ")V", null, null);
        constructor.visitVarInsn(Opcodes.ALOAD, 0);
        constructor.visitMethodInsn(Opcodes.INVOKESPECIAL, mixin.name, "<init>", "()V", false);
        constructor.visitVarInsn(Opcodes.ALOAD, 0);
        constructor.visitVarInsn(Opcodes.ALOAD, 1);
        constructor.visitFieldInsn(Opcodes.PUTFIELD, name, "target", targetDescriptor);
        constructor.visitInsn(Opcodes.RETURN);
        constructor.visitMaxs(0, 0);
        constructor.visitEnd();
        for (MethodNode method : mixin.methods) {
            AnnotationNode shadow = annotation(method.visibleAnnotations, method.invisibleAnnotations, Shadow.class);
            // Only abstract @Shadow methods are routed to the target; a concrete @Shadow method
            // keeps its own body here, and @Shadow fields get no link to the target, whereas the
            // Mixin runtime binds both to the target's members.
            if (shadow == null || (method.access & Opcodes.ACC_ABSTRACT) == 0) {
                continue;
            }
            List<String> names = new ArrayList<>(Arrays.asList(method.name));
            if (value(shadow, "aliases") != null) {
                names.addAll((List<String>) value(shadow, "aliases"));
            }
            String targetMethod = Arrays.stream(target.getMethods())
                    .filter(candidate -> names.contains(candidate.getName()) && Type.getMethodDescriptor(candidate).equals(method.desc))
                    .findFirst().orElseThrow(() -> new IllegalStateException("no target for @Shadow " + method.name)).getName();
            MethodVisitor call = writer.visitMethod(Opcodes.ACC_PUBLIC, method.name, method.desc, null, null);
            call.visitVarInsn(Opcodes.ALOAD, 0);
            call.visitFieldInsn(Opcodes.GETFIELD, name, "target", targetDescriptor);
            int slot = 1;
            for (Type argument : Type.getArgumentTypes(method.desc)) {
                call.visitVarInsn(argument.getOpcode(Opcodes.ILOAD), slot);
                slot += argument.getSize();
            }
            call.visitMethodInsn(Opcodes.INVOKEVIRTUAL, targetName, targetMethod, method.desc, false);
            call.visitInsn(Type.getReturnType(method.desc).getOpcode(Opcodes.IRETURN));
            call.visitMaxs(0, 0);
            call.visitEnd();
        }
        byte[] bytes = writer.toByteArray();
        return new ClassLoader(mixinClass.getClassLoader()) {
            Class<?> define() {
                return defineClass(null, bytes, 0, bytes.length);
            }
        }.define();
    }

    /** Mixin's annotations are kept in the class file, some visible at runtime and some not. */
    private static AnnotationNode annotation(List<AnnotationNode> visible, List<AnnotationNode> invisible, Class<?> type) {
        return Stream.of(visible, invisible).filter(Objects::nonNull).flatMap(List::stream)
                .filter(node -> node.desc.equals(Type.getDescriptor(type))).findFirst().orElse(null);
    }

    private static Object value(AnnotationNode annotation, String key) {
        for (int i = 0; annotation.values != null && i < annotation.values.size(); i += 2) {
            if (annotation.values.get(i).equals(key)) {
                return annotation.values.get(i + 1);
            }
        }
        return null;
    }

    private static final class Hook {
        final Class<?> target;
        final List<String> methods;
        final Constructor<?> woven;
        final Method handler;
        final boolean cancellable;

        Hook(Class<?> target, List<String> methods, Constructor<?> woven, Method handler, boolean cancellable) {
            this.target = target;
            this.methods = methods;
            this.woven = woven;
            this.handler = handler;
            this.cancellable = cancellable;
        }
    }
}

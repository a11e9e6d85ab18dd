// Stand-in for Forge 36: calls each registered @SubscribeEvent method with the posted events of
// its parameter's type, in the order they were registered.

package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class EventBus implements IEventBus {
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    @Override
    public void register(Object target) {
        boolean statics = target instanceof Class;
        Object owner = statics ? null : target;
        for (Method method : (statics ? (Class<?>) target : target.getClass()).getDeclaredMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == statics) {
                method.setAccessible(true);
                Class<?> eventType = method.getParameterTypes()[0];
                listeners.add(event -> {
                    // Matches on the raw class only, so a subscriber to one Register<T> gets every
                    // registry's event, unlike Forge, which filters generic events by their type.
                    if (eventType.isInstance(event)) {
                        invoke(method, owner, event);
                    }
                });
            }
        }
    }

    @Override
    public void post(Event event) {
        new ArrayList<>(listeners).forEach(listener -> listener.accept(event));
    }

    private static void invoke(Method method, Object owner, Event event) {
        try {
            method.invoke(owner, event);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}

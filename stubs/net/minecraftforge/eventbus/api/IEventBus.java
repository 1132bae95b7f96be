// Stand-in of Forge 47: an event bus; listeners hear their parameter's type.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;

public interface IEventBus {
    <T extends Event> void addListener(Consumer<T> listener);

    /** A class registers its static @SubscribeEvent methods, an object its instance ones. */
    void register(Object target);
    boolean post(Event event);

    static IEventBus create() {
        List<Map.Entry<Class<?>, Consumer<Event>>> listeners = new ArrayList<>();
        return new IEventBus() {
            @SuppressWarnings("unchecked")
            public <T extends Event> void addListener(Consumer<T> listener) {
                listeners.add(Map.entry(TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), event -> listener.accept((T) event)));
            }

            public void register(Object target) {
                boolean isClass = target instanceof Class;
                for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
                    if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                        listeners.add(Map.entry(method.getParameterTypes()[0], event -> {
                            try {
                                method.invoke(isClass ? null : target, event);
                            } catch (IllegalAccessException | InvocationTargetException e) {
                                // Wraps a listener's exception in IllegalStateException, where
                                // Forge rethrows the listener's own exception.
                                throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
                            }
                        }));
                    }
                }
            }

            public boolean post(Event event) {
                for (Map.Entry<Class<?>, Consumer<Event>> listener : List.copyOf(listeners)) {
                    if (listener.getKey().isInstance(event)) listener.getValue().accept(event);
                }
                // Always false: Forge returns whether the event was cancelled, and events here
                // cannot be.
                return false;
            }
        };
    }
}

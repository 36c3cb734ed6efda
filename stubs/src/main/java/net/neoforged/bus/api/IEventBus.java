// Stand-in for NeoForge's event bus.
package net.neoforged.bus.api;

import java.lang.invoke.MethodHandleProxies;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;

@SuppressWarnings("unchecked")
public class IEventBus {
    private final List<Map.Entry<Class<?>, Consumer<Object>>> listeners = new ArrayList<>();

    // A lambda keeps no generic type, so typetools reads it.
    public <T> void addListener(Consumer<T> listener) {
        this.listeners.add(Map.entry(TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), (Consumer<Object>) listener));
    }

    public void register(Class<?> subscriber) throws IllegalAccessException {
        for (Method method : subscriber.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)) {
                Consumer<Object> listener = MethodHandleProxies.asInterfaceInstance(Consumer.class, MethodHandles.publicLookup().unreflect(method));
                this.listeners.add(Map.entry(method.getParameterTypes()[0], listener));
            }
        }
    }

    public <T> T post(T event) {
        // Listeners run in registration order, even after cancellation; NeoForge sorts by priority
        // and skips listeners that do not receive cancelled events.
        this.listeners.stream().filter(l -> l.getKey().isInstance(event)).forEach(l -> l.getValue().accept(event));
        return event;
    }
}

/** Stand-in for Forge's EventBus: only what Baby Mobs and the stand-in call. */
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private record Listener(EventPriority priority, Class<?> type, Consumer<Event> call) {}

    private final List<Listener> listeners = new ArrayList<>();

    @Override
    public void register(Object target) {
        boolean statics = target instanceof Class<?>;
        Class<?> owner = statics ? (Class<?>) target : target.getClass();
        for (Method method : owner.getMethods()) {
            SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
            if (subscribe == null || Modifier.isStatic(method.getModifiers()) != statics) continue;
            Class<?>[] params = method.getParameterTypes();
            if (params.length != 1 || !Event.class.isAssignableFrom(params[0])) {
                throw new IllegalArgumentException("@SubscribeEvent method " + method + " must take one Event");
            }
            Object receiver = statics ? null : target;
            listeners.add(new Listener(subscribe.priority(), params[0], event -> invoke(method, receiver, event)));
        }
    }

    @Override
    public <T extends Event> void addListener(Consumer<T> listener) {
        listeners.add(new Listener(EventPriority.NORMAL, Event.class, event -> acceptIfCastable(listener, event)));
    }

    @Override
    public boolean post(Event event) {
        List<Listener> sorted = listeners.stream().sorted(Comparator.comparing(Listener::priority)).toList();
        for (Listener listener : sorted) {
            // Once an event is cancelled no later listener runs, where Forge still calls listeners
            // that ask to receive cancelled events.
            if (!event.isCanceled() && listener.type().isInstance(event)) listener.call().accept(event);
        }
        return event.isCanceled();
    }

    private static void invoke(Method method, Object receiver, Event event) {
        try {
            method.invoke(receiver, event);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException r) throw r;
            if (e.getCause() instanceof Error r) throw r;
            throw new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A method reference's event type can't be read: a cast failing at the call into it means "not its event". */
    @SuppressWarnings("unchecked")
    private static void acceptIfCastable(Consumer<?> listener, Event event) {
        try {
            ((Consumer<Event>) listener).accept(event);
        } catch (ClassCastException e) {
            StackTraceElement[] trace = e.getStackTrace();
            int above = 0;
            while (above < trace.length && !(trace[above].getClassName().equals(EventBus.class.getName())
                    && trace[above].getMethodName().equals("acceptIfCastable"))) above++;
            boolean atCall = above == 0 || above == trace.length
                    || above == 1 && trace[0].getClassName().equals(listener.getClass().getName());
            if (!atCall) throw e;
        }
    }
}

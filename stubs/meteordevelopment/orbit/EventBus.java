// Stand-in for Orbit's event bus: a posted event reaches every subscribed object's @EventHandler
// methods, private ones too, whose one parameter is the event's class.
package meteordevelopment.orbit;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {
    // copy-on-write, so a handler may subscribe or unsubscribe while an event is posted
    private final List<Object> subscribers = new CopyOnWriteArrayList<>();

    public void subscribe(Object object) {
        if (!subscribers.contains(object)) subscribers.add(object);
    }

    public void unsubscribe(Object object) {
        subscribers.remove(object);
    }

    public <T> T post(T event) {
        for (Object subscriber : subscribers) {
            for (Class<?> type = subscriber.getClass(); type != null; type = type.getSuperclass()) {
                for (Method method : type.getDeclaredMethods()) {
                    if (!method.isAnnotationPresent(EventHandler.class) || method.getParameterCount() != 1) continue;
                    if (method.getParameterTypes()[0] != event.getClass()) continue;
                    invoke(method, subscriber, event);
                }
            }
        }
        return event;
    }

    private static void invoke(Method method, Object subscriber, Object event) {
        try {
            method.setAccessible(true);
            method.invoke(subscriber, event);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException runtime) throw runtime;
            throw new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}

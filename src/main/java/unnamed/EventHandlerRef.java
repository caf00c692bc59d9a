package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (EpubImporter kind 9; a compiled bound reference to a suspend-adapted method, as
 * Flow.onEach takes it): calls the receiver's one-argument method of that name with each value.
 */
public final class EventHandlerRef implements Function2<Object, Object, Object> {
    private final Object receiver;
    private final String name;

    public EventHandlerRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
        this.name = name;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        try {
            for (Method method : receiver.getClass().getMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == 1) {
                    method.invoke(receiver, value);
                    return kotlin.Unit.INSTANCE;
                }
            }
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("no method " + name + " on " + receiver.getClass().getName());
    }
}

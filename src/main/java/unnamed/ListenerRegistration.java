package unnamed;

import java.lang.reflect.Method;

/** Written from its caller (WindowLayoutRegistrar): a listener registered on a component; dispose removes that same proxy again. */
public final class ListenerRegistration {
    public final Method removeMethod;
    public final Object component;
    public final Object listener;

    public ListenerRegistration(Method removeMethod, Object component, Object listener) {
        this.removeMethod = removeMethod;
        this.component = component;
        this.listener = listener;
    }

    public void dispose() {
        try {
            removeMethod.invoke(component, listener);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

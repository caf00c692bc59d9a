package unnamed;

import java.lang.reflect.Method;

/**
 * Signature descriptor backed by a reflected {@link Method}.
 */
public final class ReflectedMethodDescriptor extends hz0 {
    public final Method method;

    public ReflectedMethodDescriptor(Method method) {
        // A null method fails here at construction rather than later in f.
        method.getClass();
        this.method = method;
    }

    @Override
    public final String f() {
        return dm3.j(method);
    }
}

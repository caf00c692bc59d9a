package unnamed;

import java.lang.reflect.Method;

/** Written from its callers (FileTextReader; Retrofit's Platform): default interface methods of a proxied service. */
public interface DefaultMethodSupport {
    boolean isDefaultMethod(Method method);

    Object invokeDefault(Object proxy, Method method, Object[] args) throws Throwable;
}

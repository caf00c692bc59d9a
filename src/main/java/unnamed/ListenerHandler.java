/*
 * Serves as the handler behind a dynamic proxy: a one-argument accept is passed through type.cast
 * to consumer, equals compares the proxy by identity, hashCode and toString come from consumer,
 * and any other call throws.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/** Written from its caller (WindowLayoutRegistrar): androidx.window's ConsumerAdapter handler behind a java.util.function.Consumer proxy; accept passes the value, cast to its class, on to the listener. */
public final class ListenerHandler implements InvocationHandler {
    public final ClassSerializer type;
    public final SuspendStep consumer;

    public ListenerHandler(ClassSerializer type, SuspendStep consumer) {
        this.type = type;
        this.consumer = consumer;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        String name = method.getName();
        if (name.equals("accept") && args != null && args.length == 1) {
            // Returning null suits a void accept; a null args array never reaches here.
            consumer.invoke(type.cast(args[0]));
            return null;
        }
        if (name.equals("equals") && args != null && args.length == 1) {
            // Identity only, so two proxies over the same consumer are unequal.
            return proxy == args[0];
        }
        if (name.equals("hashCode") && (args == null || args.length == 0)) {
            return consumer.hashCode();
        }
        if (name.equals("toString") && (args == null || args.length == 0)) {
            return consumer.toString();
        }
        // Also reached by accept, equals, hashCode or toString called with an unexpected argument
        // count.
        throw new UnsupportedOperationException("Unexpected method call object:" + proxy + ", method: " + method + ", args: " + java.util.Arrays.toString(args));
    }
}

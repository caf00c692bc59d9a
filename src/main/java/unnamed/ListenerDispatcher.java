/*
 * Reflective invoker whose invokeMethod does nothing. attach ignores the context and queues a
 * TaskRunnable built with 7 and the target on the given executor.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Executor;

public class ListenerDispatcher implements ReflectiveInvoker {
    @Override
    public void invokeMethod(i11 target) throws IllegalAccessException, InvocationTargetException {
    }

    @Override
    public void attach(Context context, Executor executor, i11 target) {
        executor.execute(new TaskRunnable(7, target));
    }
}

/*
 * Declares an attach step taking a Context, Executor and i11 callback, plus an invokeMethod call
 * that can throw reflection exceptions.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Executor;

public interface ReflectiveInvoker {
    void invokeMethod(i11 callback) throws IllegalAccessException, InvocationTargetException;

    void attach(Context context, Executor executor, i11 callback);
}

/*
 * Runs once, during class initialization, to set STACK_DEPTH to 0 and to work out two fully
 * qualified class names. Each name comes from reflection. If the reflective lookup throws, a fixed
 * string naming the same class is used instead.
 */
package unnamed;

import _COROUTINE.ArtificialStackFrames;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class CoroutineDebugUtils {
    public static final int STACK_DEPTH;

    static {
        Object obj;
        Object obj2;
        STACK_DEPTH = 0;
        Throwable exception = new Exception();
        String simpleName = ArtificialStackFrames.class.getSimpleName();
        StackTraceElement stackTraceElement = exception.getStackTrace()[0];
        // The artificial frame borrows the file name and line number of this initializer's own top
        // stack element and is given "_" as its method name.
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
        try {
            obj = BaseContinuationImpl.class.getCanonicalName();
        } catch (Throwable error) {
            obj = new ReaderFailure(error);
        }
        // A lookup that threw has been wrapped in ReaderFailure; in that case the wrapped failure
        // is replaced by the literal class name below.
        if (ResultUtils.exceptionOrNull(obj) != null) {
            obj = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
        }
        String str = (String) obj;
        try {
            obj2 = CoroutineDebugUtils.class.getCanonicalName();
        } catch (Throwable error) {
            obj2 = new ReaderFailure(error);
        }
        if (ResultUtils.exceptionOrNull(obj2) != null) {
            obj2 = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
        }
        String str2 = (String) obj2;
    }
}

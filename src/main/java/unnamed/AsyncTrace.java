/*
 * Static wrappers over android.os.Trace that begin and end async sections paired by name and
 * cookie, and check whether tracing is on.
 */
package unnamed;

import android.os.Trace;

public abstract class AsyncTrace {
    public static void beginAsyncTrace(String str, int i) {
        Trace.beginAsyncSection(str, i);
    }

    public static void endAsyncTrace(String str, int i) {
        Trace.endAsyncSection(str, i);
    }

    public static boolean isTraceEnabled() {
        return Trace.isEnabled();
    }
}

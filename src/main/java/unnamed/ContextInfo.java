package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose's attachComposeStackTrace as the change list runs it: a failed operation's
 * exception gets, as a suppressed exception, the operation, the groups the slot writer was in and
 * the error context's trace (kind is the compiler's lambda tag).
 */
public final class ContextInfo {
    public final ErrorContext context;
    public final Cursor2 cursor;
    public final Options2 options;
    public final int kind;

    public ContextInfo(ErrorContext context, Cursor2 cursor, Options2 options, int kind) {
        this.context = context;
        this.cursor = cursor;
        this.options = options;
        this.kind = kind;
    }

    public List<String> trace() {
        List<String> trace = new ArrayList<>();
        trace.add("applying " + context);
        trace.addAll(cursor.groupPath());
        trace.addAll(options.trace());
        return trace;
    }

    public static void attach(Throwable throwable, ContextInfo info) {
        StringBuilder text = new StringBuilder("Composition stack when thrown:");
        for (String line : info.trace()) {
            text.append("\n\tat ").append(line);
        }
        Throwable trace = new Throwable(text.toString());
        trace.setStackTrace(new StackTraceElement[0]);
        throwable.addSuppressed(trace);
    }
}

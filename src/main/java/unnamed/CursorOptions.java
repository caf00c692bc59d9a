package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the error context Compose's withCurrentStackTrace makes: the groups a slot writer
 * is in, then the trace of the context it was made from (kind is the compiler's lambda tag).
 */
public final class CursorOptions implements Options2 {
    public final int kind;
    public final Options2 parent;
    public final Cursor2 cursor;

    public CursorOptions(int kind, Options2 parent, Cursor2 cursor) {
        this.kind = kind;
        this.parent = parent;
        this.cursor = cursor;
    }

    @Override
    public List<String> trace() {
        List<String> trace = new ArrayList<>(cursor.groupPath());
        trace.addAll(parent.trace());
        return trace;
    }
}

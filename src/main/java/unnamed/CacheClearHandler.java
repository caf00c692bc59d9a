package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (EditorActionHandler 27, a bound addCallback): the callbacks to run when
 * the cache is cleared, in the order they were added.
 */
public final class CacheClearHandler {
    public final List<Function1> callbacks = new CopyOnWriteArrayList<>();
}

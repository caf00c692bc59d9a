package unnamed;

import kotlin.jvm.functions.Function1;

/** Written from its caller (TaskDispatcher kind 15): the current action handler, the key function and the item count. */
public final class SelectionHandlers {
    public final Object handler;
    public final Function1 cacheKey;
    public final int count;

    public SelectionHandlers(Object handler, Function1 cacheKey, int count) {
        this.handler = handler;
        this.cacheKey = cacheKey;
        this.count = count;
    }
}

package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for Room's connection element of the coroutine context (not served): the session a coroutine already holds, so
 * that nested database steps join it.
 */
public final class DatabaseContextElement extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<DatabaseContextElement> KEY = new CoroutineContext.Key<DatabaseContextElement>() {
    };

    public final DatabaseSession state;

    public DatabaseContextElement(DatabaseSession state) {
        super(KEY);
        this.state = state;
    }
}

package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Written from its caller (EditorActionHandler 2, a bound setEnabled): a controller that is
 * activated, or deactivated after the handles it holds (pending ones and the current one) are each
 * released in its scope while it is attached to a host.
 */
public abstract class ViewerController {
    public final OpenHashSet pendingHandles = new OpenHashSet();
    public Object host;
    public ResourceHandle currentHandle;

    public abstract void activate();

    public abstract void deactivate();

    public abstract CoroutineScope getCoroutineScope();
}

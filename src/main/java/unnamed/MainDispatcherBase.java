package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Written from its callers (MainDispatchers, MainDispatcherHolder): the main-thread dispatcher
 * (kotlinx's Dispatchers.Main on Android's main looper); innerDispatcher is its immediate form,
 * which runs a block at once when already on the main thread.
 */
public final class MainDispatcherBase extends DelayProvider {
    private final CoroutineDispatcher delegate;
    public final MainDispatcherBase innerDispatcher;

    public MainDispatcherBase(MainCoroutineDispatcher main) {
        this.delegate = main;
        this.innerDispatcher = new MainDispatcherBase(main.getImmediate(), null);
    }

    private MainDispatcherBase(CoroutineDispatcher immediate, MainDispatcherBase unused) {
        this.delegate = immediate;
        this.innerDispatcher = this;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return delegate.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        delegate.dispatch(context, block);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}

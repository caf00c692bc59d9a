package unnamed;

import kotlinx.coroutines.Dispatchers;

/** Written from its callers (MainDispatchers): kotlinx's MainDispatcherLoader, holding the main-thread dispatcher. */
public final class MainDispatcherHolder {
    public static final MainDispatcherBase main = new MainDispatcherBase(Dispatchers.getMain());

    private MainDispatcherHolder() {
    }
}

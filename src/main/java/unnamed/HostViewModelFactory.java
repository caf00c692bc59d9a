/*
 * Holds the seven values a host's view models are built from, each kept unchanged in a public
 * final field by the constructor; there is no behaviour beyond that, so readers take the fields
 * directly.
 */
package unnamed;

import android.app.Application;

/** Written from its caller (TaskDispatcher kind 10): the parts the host's view models are made from. */
public final class HostViewModelFactory {
    public final Application application;
    public final ReferenceSource referenceSource;
    public final Object settings;
    public final Object store;
    public final SyncStateStore syncStateStore;
    public final Object tracker;
    public final Object cache;

    /**
     * No argument is checked, so a null is stored as given.
     */
    public HostViewModelFactory(Application application, ReferenceSource referenceSource, Object settings, Object store,
            SyncStateStore syncStateStore, Object tracker, Object cache) {
        this.application = application;
        this.referenceSource = referenceSource;
        this.settings = settings;
        this.store = store;
        this.syncStateStore = syncStateStore;
        this.tracker = tracker;
        this.cache = cache;
    }
}

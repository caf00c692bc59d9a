package unnamed;

import android.app.Activity;

/**
 * Written from its caller (TaskDispatcher kinds 10 and 23): the reader's host screen, the parts its
 * view-model factory is built from, and opening an entry.
 */
public abstract class HostFragment {
    public Object settings;
    public Object store;
    public Object tracker;
    public Object cache;

    /** The activity the host is attached to (it must be attached). */
    public abstract Activity requireHost();

    public abstract void openEntry(ReaderItem item);
}

package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * Written from its caller (NonEmptyList): the base kotlin-reflect gives its deserialized annotation
 * lists. The elements come from compute, run once on first use under the storage manager's lock
 * (without one for AppConfig.NO_LOCK), and are kept.
 */
public abstract class LazyStoredList extends AbstractList {
    public final AppConfig storage;
    public final Supplier compute;
    public volatile List values;

    protected LazyStoredList(AppConfig storage, Supplier compute) {
        this.storage = storage;
        this.compute = compute;
    }

    public final List values() {
        if (values == null) {
            if (storage.lock == null) {
                values = (List) compute.invoke();
            } else {
                synchronized (storage.lock) {
                    if (values == null) {
                        values = (List) compute.invoke();
                    }
                }
            }
        }
        return values;
    }

    @Override
    public Object get(int index) {
        return values().get(index);
    }

    @Override
    public int size() {
        return values().size();
    }

    @Override
    public boolean isEmpty() {
        return values().isEmpty();
    }
}

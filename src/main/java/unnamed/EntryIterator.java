/*
 * Walks an index-based map container and returns itself from next as the Map.Entry for the current
 * index. index starts at -1, and valid turns true after next and false after remove. Because of
 * this, entry access before the first next or after a remove warns and returns null, false or 0.
 * Since the same object is returned every time, an entry kept past a later next call reports the
 * new position instead of the old one.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator, Map.Entry {
    public final gv container;
    public boolean valid;
    public int index = -1;
    /**
     * Last index still to visit; remove lowers it so that hasNext keeps tracking the shrunken
     * container.
     */
    public int lastIndex;

    public EntryIterator(gv arrayMap) {
        this.container = arrayMap;
        this.lastIndex = arrayMap.n - 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!this.valid) {
            Crash.warn("This container does not support retaining Map.Entry objects");
            return false;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        return ObjectUtils.f(entry.getKey(), this.container.e(this.index)) && ObjectUtils.f(entry.getValue(), this.container.h(this.index));
    }

    @Override
    public final Object getKey() {
        if (this.valid) {
            return this.container.e(this.index);
        }
        Crash.warn("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final Object getValue() {
        if (this.valid) {
            return this.container.h(this.index);
        }
        Crash.warn("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.lastIndex;
    }

    @Override
    public final int hashCode() {
        if (!this.valid) {
            Crash.warn("This container does not support retaining Map.Entry objects");
            return 0;
        }
        gv arrayMap = this.container;
        Object keyAt = arrayMap.e(this.index);
        Object valueAt = arrayMap.h(this.index);
        // Follows the Map.Entry contract: the key's hash XOR the value's hash, with null counting
        // as 0.
        return (keyAt == null ? 0 : keyAt.hashCode()) ^ (valueAt == null ? 0 : valueAt.hashCode());
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            this.index++;
            this.valid = true;
            return this;
        }
        Crash.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        if (this.valid) {
            this.container.f(this.index);
            // Stepping back keeps the iteration aligned after a removal. With three entries,
            // removing at index 0 leaves index -1 and lastIndex 1, so the next call visits the
            // entry that moved into slot 0.
            this.index--;
            this.lastIndex--;
            this.valid = false;
            return;
        }
        throw new IllegalStateException();
    }

    @Override
    public final Object setValue(Object obj) {
        if (this.valid) {
            return this.container.g(this.index, obj);
        }
        Crash.warn("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}

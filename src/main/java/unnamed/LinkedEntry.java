/*
 * Map entry with a read-only value that also carries previous and next links, so entries can form
 * a doubly linked chain.
 */
package unnamed;

import java.util.Map;

public final class LinkedEntry implements Map.Entry {
    public final Object key;
    public final MapValue value;
    public LinkedEntry previous;
    public LinkedEntry next;

    public LinkedEntry(MapKey key, MapValue value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof LinkedEntry) {
            LinkedEntry other = (LinkedEntry) object;
            if (this.key.equals(other.key)) {
                // Keys compare by equals but values by identity, so entries with equal but
                // distinct value objects are unequal. hashCode stays consistent because identical
                // values share a hash.
                return this.value == other.value;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        int keyHash = this.key.hashCode();
        int valueHash = this.value.hashCode();
        return keyHash ^ valueHash;
    }

    @Override
    public final Object setValue(Object object) {
        // Always throws, since the value field is final.
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}

/*
 * Value object pairing a set of items with an optional ErrorDialogs, with equality and hashing
 * over both fields and a shared empty instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class KeySet {
    public static final KeySet EMPTY;
    public final Set items;
    public final ErrorDialogs serializerOrNull;

    static {
        ArrayList arrayList = new ArrayList<>();
        // The shared empty instance has no items and a null second field.
        EMPTY = new KeySet(CollectionUtils.toSet(arrayList), null);
    }

    public KeySet(Set set, ErrorDialogs errorDialogs) {
        this.items = set;
        this.serializerOrNull = errorDialogs;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof KeySet) {
            KeySet other = (KeySet) object;
            if (other.items.equals(items) && ObjectUtils.areEqual(other.serializerOrNull, serializerOrNull)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int n = HashUtils.combine(items, 1517, 41);
        ErrorDialogs serializerOrNull = this.serializerOrNull;
        // A null second field contributes 0, which matches equals treating two nulls as equal via
        // areEqual.
        return n + (serializerOrNull != null ? serializerOrNull.hashCode() : 0);
    }
}

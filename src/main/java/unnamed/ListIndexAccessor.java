/*
 * Converts a Number argument to an int and calls get on the stored list at that index. The element
 * is discarded and null is returned. Out-of-range indices therefore surface only as the list's
 * exception.
 */
package unnamed;

import java.util.List;

public final class ListIndexAccessor implements SuspendStep {
    public final int kind;
    public final List items;

    public ListIndexAccessor(int i, List list) {
        this.kind = i;
        this.items = list;
    }

    @Override // unnamed.SuspendStep
    public final Object invoke(Object obj) {
        // All kind values run the same lookup. A non-Number argument fails the cast with a
        // ClassCastException.
        switch (this.kind) {
            case 0:
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                break;
            case 1:
                int intValue2 = ((Number) obj).intValue();
                this.items.get(intValue2);
                break;
            default:
                int intValue3 = ((Number) obj).intValue();
                this.items.get(intValue3);
                break;
        }
        return null;
    }
}

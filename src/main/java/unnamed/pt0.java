package unnamed;

import java.util.Comparator;

/**
 * Written from its caller (AppHelpers.createGroup, kotlin's compareBy(vararg selectors), kind 0):
 * compares two values by each selector's result in turn (AppHelpers.compareNullable: null first);
 * the first selector that tells them apart decides.
 */
public final class pt0 implements Comparator<Object> {
    public final int kind;
    public final kh2[] selectors;

    public pt0(int kind, kh2[] selectors) {
        this.kind = kind;
        this.selectors = selectors;
    }

    @Override
    public int compare(Object a, Object b) {
        for (kh2 selector : selectors) {
            int result = compareValues((Comparable) selector.x(a), (Comparable) selector.x(b));
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    private static int compareValues(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }
}

/*
 * One-argument step over a fixed list whose only observable effect is the element lookup, since
 * the call returns null and keeps nothing. An index outside the list surfaces as whatever
 * exception that list's get throws, such as IndexOutOfBoundsException for standard lists.
 */
package unnamed;

import java.util.List;

public final class ListAccessFunction implements SuspendStep {
    /**
     * Selects a switch branch: values 0 to 28 have their own case, and every other value,
     * including negatives such as -1 or larger ones such as 29, goes to default. All of them
     * produce the same outcome.
     */
    public final int type;
    /**
     * Kept by reference, so changes made to the list elsewhere after construction are seen by
     * later lookups.
     */
    public final List list;

    /**
     * Neither argument is checked here; a null list only fails on the first invoke, with a
     * NullPointerException from the get call.
     */
    public ListAccessFunction(int type, List list) {
        this.type = type;
        this.list = list;
    }

    // Every variant only looks up the element at the given index and discards it.
    @Override
    public final Object invoke(Object index) {
        List of = this.list;
        int type = this.type;
        // Whichever branch runs, the result is null, so callers cannot use this step to retrieve
        // elements, only to trigger the lookup.
        switch (type) {
            case 0:
                // The argument must be a Number; intValue truncates, so 2.9 reads index 2, and a
                // null argument fails with NullPointerException before the list is touched.
                of.get(((Number) index).intValue());
                return null;
            case 1:
                of.get(((Number) index).intValue());
                return null;
            case 2:
                of.get(((Number) index).intValue());
                return null;
            case 3:
                of.get(((Number) index).intValue());
                return null;
            case 4:
                of.get(((Number) index).intValue());
                return null;
            case 5:
                of.get(((Number) index).intValue());
                return null;
            case 6:
                of.get(((Number) index).intValue());
                return null;
            case 7:
                of.get(((Number) index).intValue());
                return null;
            case 8:
                of.get(((Number) index).intValue());
                return null;
            case 9:
                of.get(((Number) index).intValue());
                return null;
            case 10:
                of.get(((Number) index).intValue());
                return null;
            case 11:
                of.get(((Number) index).intValue());
                return null;
            case 12:
                of.get(((Number) index).intValue());
                return null;
            case 13:
                of.get(((Number) index).intValue());
                return null;
            case 14:
                of.get(((Number) index).intValue());
                return null;
            case 15:
                of.get(((Number) index).intValue());
                return null;
            case 16:
                of.get(((Number) index).intValue());
                return null;
            case 17:
                of.get(((Number) index).intValue());
                return null;
            case 18:
                of.get(((Number) index).intValue());
                return null;
            case 19:
                of.get(((Number) index).intValue());
                return null;
            case 20:
                of.get(((Number) index).intValue());
                return null;
            case 21:
                of.get(((Number) index).intValue());
                return null;
            case 22:
                of.get(((Number) index).intValue());
                return null;
            case 23:
                of.get(((Number) index).intValue());
                return null;
            case 24:
                of.get(((Number) index).intValue());
                return null;
            case 25:
                of.get(((Number) index).intValue());
                return null;
            case 26:
                of.get(((Number) index).intValue());
                return null;
            case 27:
                of.get(((Number) index).intValue());
                return null;
            case 28:
                of.get(((Number) index).intValue());
                return null;
            default:
                of.get(((Number) index).intValue());
                return null;
        }
    }
}

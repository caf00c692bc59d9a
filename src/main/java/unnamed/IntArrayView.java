/*
 * Presents an int array as a random-access list of boxed Integers without copying it, answering
 * size, membership and index searches straight from the array.
 */
package unnamed;

import java.util.RandomAccess;

public final class IntArrayView extends ListBase implements RandomAccess {
    /**
     * The array is held by reference, so later writes by the caller show through get and the
     * searches.
     */
    public final int[] values;

    public IntArrayView(int[] values) {
        super(0);
        this.values = values;
    }

    @Override
    public final int c() {
        return this.values.length;
    }

    @Override
    public final boolean contains(Object obj) {
        // Only Integer arguments can match; a Long or Short with the same numeric value gives
        // false, as in indexOf and lastIndexOf.
        return (obj instanceof Integer) && ArrayUtil.contains(this.values, ((Number) obj).intValue());
    }

    @Override
    public final Object get(int i) {
        // Boxes the value on each call. An index outside 0 to length-1 throws
        // ArrayIndexOutOfBoundsException.
        return Integer.valueOf(this.values[i]);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Integer)) {
            return -1;
        }
        int intValue = ((Number) obj).intValue();
        int[] values = this.values;
        int length = values.length;
        for (int i = 0; i < length; i++) {
            if (intValue == values[i]) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        return this.values.length == 0;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Integer)) {
            return -1;
        }
        int intValue = ((Number) obj).intValue();
        int[] values = this.values;
        // Scans from the end, so the first hit is the highest index; for values {5, 7, 5} and the
        // argument 5 it returns 2.
        for (int length = values.length - 1; length >= 0; length--) {
            if (intValue == values[length]) {
                return length;
            }
        }
        return -1;
    }
}

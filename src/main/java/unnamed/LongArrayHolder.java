package unnamed;

/** androidx.collection's EmptyLongArray: the one shared empty long array. */
public final class LongArrayHolder {
    public static final long[] values = new long[0];

    private LongArrayHolder() {
    }
}

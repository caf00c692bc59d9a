package unnamed;

/** Written from its caller (ReaderWrapper kind 29; androidx.collection's MutableLongList): longs in content, the first size of them used. */
public final class LongList {
    public long[] content;
    public int size;

    public LongList(int initialCapacity) {
        content = new long[initialCapacity];
    }

    public LongList() {
        this(16);
    }
}

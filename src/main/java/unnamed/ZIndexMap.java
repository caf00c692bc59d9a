package unnamed;

import java.util.Arrays;

/**
 * Written from its caller (ReaderCoroutine kind 7, which removes entries in place; androidx.collection's
 * MutableObjectFloatMap of z-indices by entry id): the open-addressing layout, one metadata byte per slot
 * (0x80 empty, 0xFE deleted, else a key), in words of eight, with the first group copied after the end.
 */
public final class ZIndexMap {
    public long[] metadata;
    public Object[] keys;
    public float[] values;
    public int size;
    public int capacity;

    public ZIndexMap(int capacity) {
        this.capacity = capacity;
        keys = new Object[capacity];
        values = new float[capacity];
        metadata = new long[(capacity + 1 + 7 + 7) >> 3];
        Arrays.fill(metadata, 0x8080808080808080L);
    }
}

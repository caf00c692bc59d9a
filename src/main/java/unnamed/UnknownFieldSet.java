package unnamed;

import java.util.Arrays;

/**
 * Written from its caller (UnknownFieldSupport, protobuf's UnknownFieldSetLite): the fields a
 * message kept without knowing them, as tag and value. EMPTY is shared and never changes.
 */
public final class UnknownFieldSet {
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(false);
    public boolean mutable;
    public int count;
    public int[] tags = new int[0];
    public Object[] values = new Object[0];

    private UnknownFieldSet(boolean mutable) {
        this.mutable = mutable;
    }

    public static UnknownFieldSet create() {
        return new UnknownFieldSet(true);
    }

    public void addField(int tag, Object value) {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
        if (count == tags.length) {
            int capacity = count < 4 ? 8 : count * 2;
            tags = Arrays.copyOf(tags, capacity);
            values = Arrays.copyOf(values, capacity);
        }
        tags[count] = tag;
        values[count] = value;
        count++;
    }
}

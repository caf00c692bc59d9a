package unnamed;

/** Written from its caller (BackgroundHelper's no-argument use): a growable buffer of slot values. */
public final class SlotBuffer {
    public Object[] values;
    public int size;

    public SlotBuffer() {
        this(SlotBuffers.DEFAULT_CAPACITY);
    }

    public SlotBuffer(int capacity) {
        this.values = new Object[capacity];
    }

    public void add(Object value) {
        if (size == values.length) {
            values = java.util.Arrays.copyOf(values, Math.max(1, size * 2));
        }
        values[size++] = value;
    }
}

package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * androidx.collection MutableScatterSet as its callers walk it: elements in slots, and one
 * metadata byte per slot packed eight to a long (0x80 empty, 0xFF the sentinel after
 * the last slot, below 0x80 a full slot holding the low 7 bits of its element's hash). Slots are
 * probed one by one from the hash's start slot.
 */
public class OpenHashSet {
    private static final long ALL_EMPTY = 0x8080808080808080L;
    public Object[] elements;
    public long[] metadata;
    public int size;
    private int capacity;

    public OpenHashSet() {
        init(7);
    }

    private void init(int capacity) {
        this.capacity = capacity;
        elements = new Object[capacity];
        // As androidx sizes it: capacity slots, the sentinel, and seven cloned bytes.
        metadata = new long[(capacity + 15) / 8];
        Arrays.fill(metadata, ALL_EMPTY);
        setByte(capacity, 0xFF);
        size = 0;
    }

    private int byteAt(int slot) {
        return (int) (metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF;
    }

    private void setByte(int slot, int value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    private static int hash(Object element) {
        int h = (element == null ? 0 : element.hashCode()) * 0xCC9E2D51;
        return h ^ (h << 16);
    }

    /** Adds the element; false when it was already present. */
    public boolean add(Object element) {
        int h = hash(element);
        int free = -1;
        int slot = Integer.remainderUnsigned(h >>> 7, capacity);
        for (int n = 0; n < capacity; n++, slot = (slot + 1) % capacity) {
            int control = byteAt(slot);
            if (control == 0x80) {
                free = slot;
                break;
            }
            if (control == (h & 0x7F) && Objects.equals(elements[slot], element)) {
                return false;
            }
        }
        // Grows at a load of 7/8, rehashing the present elements.
        if (free < 0 || size + 1 > capacity - capacity / 8) {
            Object[] old = elements;
            long[] oldMetadata = metadata;
            int oldCapacity = capacity;
            init(capacity * 2 + 1);
            for (int i = 0; i < oldCapacity; i++) {
                if (((oldMetadata[i >> 3] >>> ((i & 7) << 3)) & 0xFF) < 0x80) {
                    add(old[i]);
                }
            }
            return add(element);
        }
        elements[free] = element;
        setByte(free, h & 0x7F);
        size++;
        return true;
    }

    /** Empties every slot, keeping the capacity. */
    public void clear() {
        Arrays.fill(metadata, ALL_EMPTY);
        setByte(capacity, 0xFF);
        Arrays.fill(elements, null);
        size = 0;
    }
}

package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;

/**
 * Stand-in (protobuf's ProtobufArrayList): a repeated field's list. Once frozen (mutable false) it
 * refuses changes; grow gives a mutable copy with room for the given number of elements. capacity
 * is its callers' name for the number of elements.
 */
public final class GrowableList extends AbstractList implements RandomAccessList {
    public boolean mutable = true;
    public int capacity;
    private final ArrayList items;

    public GrowableList(int room) {
        this.items = new ArrayList(room);
    }

    public RandomAccessList grow(int room) {
        GrowableList copy = new GrowableList(Math.max(room, capacity));
        copy.items.addAll(items);
        copy.capacity = capacity;
        return copy;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return capacity;
    }

    @Override
    public Object set(int index, Object element) {
        checkMutable();
        return items.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        checkMutable();
        items.add(index, element);
        capacity = items.size();
        modCount++;
    }

    @Override
    public Object remove(int index) {
        checkMutable();
        Object removed = items.remove(index);
        capacity = items.size();
        modCount++;
        return removed;
    }

    private void checkMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }
}

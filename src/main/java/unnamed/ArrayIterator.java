package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** kotlin's ArrayIterator under the decompiled name: the elements of an array in order. The int is the shrinker's constructor tag, unused. */
public final class ArrayIterator implements Iterator<Object> {
    private final Object[] array;
    private int index;

    public ArrayIterator(int tag, Object[] array) {
        this.array = array;
    }

    public ArrayIterator(Object[] array) {
        this.array = array;
    }

    /** Over a list's elements (an enum's entries), as they are now. */
    public ArrayIterator(int tag, java.util.Collection items) {
        this.array = items.toArray();
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public Object next() {
        if (index >= array.length) {
            throw new NoSuchElementException(String.valueOf(index));
        }
        return array[index++];
    }
}

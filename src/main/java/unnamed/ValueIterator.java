package unnamed;

import java.lang.reflect.Array;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * kotlin's iterators over a primitive array (ArrayIntIterator and its kin) or a CharSequence's
 * chars, as the shrinker merged them: the elements boxed, in order, from index.
 */
public final class ValueIterator implements Iterator {
    public int index;
    public final Object source;

    public ValueIterator(int index, Object source) {
        this.index = index;
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return index < (source instanceof CharSequence ? ((CharSequence) source).length() : Array.getLength(source));
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException(String.valueOf(index));
        }
        int position = index++;
        return source instanceof CharSequence ? ((CharSequence) source).charAt(position) : Array.get(source, position);
    }
}

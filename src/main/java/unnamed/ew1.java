/*
 * A list of size zero, shared through l, since the constructor is private.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** Stand-in for kotlin.collections.EmptyList (obfuscated name): the shared empty list. */
public final class ew1 extends AbstractList<Object> implements RandomAccess, java.io.Serializable {
    public static final ew1 l = new ew1();

    private ew1() {
    }

    @Override
    public Object get(int index) {
        // Any index fails, so every get throws an exception that names the index asked for.
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + '.');
    }

    @Override
    public int size() {
        return 0;
    }
}

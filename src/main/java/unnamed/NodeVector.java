package unnamed;

import java.util.Arrays;

/** Borrowed from compose-runtime (MutableVector): an array-backed list with public content and size. */
public final class NodeVector {
    public Object[] content = new Object[16];
    public int size;

    public void add(int index, Object item) {
        if (size == content.length) content = Arrays.copyOf(content, size * 2);
        System.arraycopy(content, index, content, index + 1, size - index);
        content[index] = item;
        size++;
    }

    public Object removeAt(int index) {
        Object item = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return item;
    }
}

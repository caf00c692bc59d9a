package unnamed;

import java.util.Arrays;

/**
 * Stand-in for Compose's MutableVector: an array-backed list whose callers read content and size
 * directly. A given array becomes the backing array (its length is the first capacity).
 */
public class NodeVector {
    public Object[] content;
    public int size;

    public NodeVector() {
        this(new Object[16]);
    }

    public NodeVector(Object[] content) {
        this.content = content;
    }

    private void ensureCapacity(int capacity) {
        if (capacity > content.length) {
            content = Arrays.copyOf(content, Math.max(capacity, content.length * 2));
        }
    }

    public boolean add(Object item) {
        ensureCapacity(size + 1);
        content[size++] = item;
        return true;
    }

    public void add(int index, Object item) {
        ensureCapacity(size + 1);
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

package unnamed;

/**
 * Stand-in for kotlin.collections.AbstractList: a read-only list whose size a subclass gives as
 * getSize() or under its obfuscated name c().
 */
public abstract class ListBase extends java.util.AbstractList<Object> implements MarkerInterface {
    /** The decompiled subclasses pass 0 here; kotlin's AbstractList takes no argument. */
    public ListBase(int unused) {
    }

    public int getSize() {
        return c();
    }

    public int c() {
        return getSize();
    }

    @Override
    public final int size() {
        return c();
    }
}

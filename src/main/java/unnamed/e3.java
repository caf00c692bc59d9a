package unnamed;

/** Stand-in for kotlin.collections.AbstractList (obfuscated name); c() is its size. */
public abstract class e3 extends java.util.AbstractList<Object> implements MarkerInterface {
    /** The decompiled subclasses pass 0 here; kotlin's AbstractList takes no argument. */
    public e3(int unused) {
    }

    public abstract int c();

    @Override
    public final int size() {
        return c();
    }
}

package unnamed;

/**
 * Written from its callers (ReferenceUtils, CompositeValueHolder; Kotlin metadata's ProtoBuf.Type):
 * a type in a class's metadata. n holds the presence and flag bits (2 nullable, 0x100 outer type
 * given inline as x, 0x200 outer type given as the type-table index y).
 */
public final class nv5 {
    public int n;
    public boolean nullable;
    public nv5 x;
    public int y;

    /** toBuilder: a builder starting from item's fields. */
    public static mv5 r(nv5 item) {
        mv5 builder = new mv5();
        builder.o = item.n;
        builder.q = item.nullable;
        builder.outerType = item.x;
        builder.outerTypeId = item.y;
        return builder;
    }

    /** isInitialized: a Type has no required fields. */
    public boolean b() {
        return true;
    }
}

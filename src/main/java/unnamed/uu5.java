package unnamed;

/**
 * Written from its caller (ReferenceUtils; Kotlin metadata's ProtoBuf.Function): n holds the
 * presence bits (8 return type inline as r, 0x10 as table index s, 0x20 receiver type inline as u,
 * 0x40 as table index v).
 */
public final class uu5 {
    public int n;
    public nv5 r;
    public int s;
    public nv5 u;
    public int v;
    /** The context receiver types inline, or (when empty) their type-table ids x. */
    public java.util.List<nv5> w = java.util.Collections.emptyList();
    public java.util.List<Integer> x = java.util.Collections.emptyList();
}

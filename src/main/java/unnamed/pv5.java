package unnamed;

/**
 * Written from its caller (ReferenceUtils; Kotlin metadata's ProtoBuf.TypeAlias): n holds the
 * presence bits (4 underlying type inline as r, 8 as table index s, 0x10 expanded type inline as t,
 * 0x20 as table index u).
 */
public final class pv5 {
    public int n;
    public nv5 r;
    public int s;
    public nv5 t;
    public int u;
}

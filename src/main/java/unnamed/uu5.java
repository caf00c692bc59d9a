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
}

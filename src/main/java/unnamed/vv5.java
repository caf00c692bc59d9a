package unnamed;

/**
 * Written from its caller (ReferenceUtils; Kotlin metadata's ProtoBuf.ValueParameter): n holds the
 * presence bits (4 type inline as q, 8 as table index r).
 */
public final class vv5 {
    public int n;
    public nv5 q;
    public int r;
}

package unnamed;

/** Written from its caller (ReferenceUtils; Kotlin metadata's ProtoBuf.Property): the same presence bits and fields as a function's (uu5). */
public final class cv5 {
    public int n;
    public nv5 r;
    public int s;
    public nv5 u;
    public int v;
}

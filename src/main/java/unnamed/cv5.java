package unnamed;

/** Written from its caller (ReferenceUtils; Kotlin metadata's ProtoBuf.Property): the same presence bits and fields as a function's (uu5). */
public final class cv5 {
    public int n;
    public nv5 r;
    public int s;
    public nv5 u;
    public int v;
    /** The context receiver types inline, or (when empty) their type-table ids x. */
    public java.util.List<nv5> w = java.util.Collections.emptyList();
    public java.util.List<Integer> x = java.util.Collections.emptyList();
}

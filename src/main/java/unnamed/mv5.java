package unnamed;

/** Written from its caller (CompositeValueHolder; ProtoBuf.Type.Builder): o the flag bits, q nullable; g builds. */
public final class mv5 {
    public int o;
    public boolean q;
    public nv5 outerType;
    public int outerTypeId;

    public nv5 g() {
        nv5 type = new nv5();
        type.n = o;
        type.nullable = q;
        type.x = outerType;
        type.y = outerTypeId;
        return type;
    }
}

package unnamed;

/** Written from its caller (RequestBuilder.setType; kotlin-reflect's JvmPrimitiveType): a JVM primitive return type and its descriptor letter. */
public enum TypeDescriptor {
    VOID("V"),
    BOOLEAN("Z"),
    CHAR("C"),
    BYTE("B"),
    SHORT("S"),
    INT("I"),
    FLOAT("F"),
    LONG("J"),
    DOUBLE("D");

    public final String VALUE_;

    TypeDescriptor(String descriptor) {
        this.VALUE_ = descriptor;
    }
}

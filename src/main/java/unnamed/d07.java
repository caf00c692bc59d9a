package unnamed;

/** Written from its caller (ItemFilter; kotlin-reflect's UnsignedType under its shrunk name): the unsigned types; a is each one's array class. */
public enum d07 {
    W("kotlin.UByteArray"),
    X("kotlin.UShortArray"),
    Y("kotlin.UIntArray"),
    Z("kotlin.ULongArray");

    public final QualifiedName a;

    d07(String arrayClass) {
        this.a = new QualifiedName(arrayClass);
    }
}

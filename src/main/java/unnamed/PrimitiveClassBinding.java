package unnamed;

/** Stand-in (Tink's KeySerializer): binds a serializer to the class it serializes (AesGcmSivRegistry). */
public final class PrimitiveClassBinding {
    public final Class boundClass;

    public PrimitiveClassBinding(Class boundClass) {
        this.boundClass = boundClass;
    }
}

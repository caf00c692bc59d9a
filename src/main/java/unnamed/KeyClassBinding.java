package unnamed;

/** Stand-in (Tink's ParametersSerializer): binds a serializer to the class it serializes (AesGcmSivRegistry). */
public final class KeyClassBinding {
    public final Class boundClass;

    public KeyClassBinding(Class boundClass) {
        this.boundClass = boundClass;
    }
}

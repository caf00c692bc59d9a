package unnamed;

/** Stand-in (Tink's primitive constructor): builds the primitive for a key. */
public interface PrimitiveFactory {
    Object createPrimitive(com.google.crypto.tink.Key key);
}

/*
 * Forwards describe to a replaceable delegate; the no-argument constructor leaves the delegate
 * null until it is assigned.
 */
package unnamed;

public final class DelegatingWrapper extends SerializableValue implements Describable {
    public SerializableValue delegate;

    @Override
    public final EncodableValue describe() {
        return this.delegate.describe();
    }

    public DelegatingWrapper(SerializableValue delegate) {
        this.delegate = delegate;
    }

    public DelegatingWrapper() {}
}

package unnamed;

/** Written from its caller (SerializerFactory kind 27): a component factory an image loader makes on demand through its supplier. */
public final class ClassKey {
    public final ah2 supplier;

    public ClassKey(ah2 supplier) {
        this.supplier = supplier;
    }
}

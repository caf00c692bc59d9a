package unnamed;

/** Compose LayoutCoordinates (obfuscated name): z maps a packed local offset (float bits) to root coordinates. */
public interface ej3 {
    long z(long relativeToLocal);

    /** The same mapping to root coordinates, under the name FloatSink calls it by. */
    default long transformOffset(long relativeToLocal) {
        return z(relativeToLocal);
    }
}

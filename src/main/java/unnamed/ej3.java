package unnamed;

/** Compose LayoutCoordinates (obfuscated name): z maps a packed local offset (float bits) to root coordinates. */
public interface ej3 {
    long z(long relativeToLocal);
}

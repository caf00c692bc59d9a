package unnamed;

/** Compose Alignment.Vertical (obfuscated name): the y of content of a height in a space. */
public interface r60 {
    int align(int size, int space);
}

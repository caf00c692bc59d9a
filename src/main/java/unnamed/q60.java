package unnamed;

/** Compose Alignment.Horizontal (obfuscated name): the x of content of a width in a space. */
public interface q60 {
    int align(int size, int space, LayoutDirection layoutDirection);
}

package unnamed;

/** Compose Alignment (obfuscated name): where content of a size (packed IntSize) sits in a space, as a packed IntOffset. */
public interface s60 {
    long align(long size, long space, LayoutDirection layoutDirection);
}

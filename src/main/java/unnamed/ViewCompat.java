package unnamed;

/** Written from its implementer (BookUtils): the offset that centres moveable content in a line. */
public interface ViewCompat {
    int centerOffset(int lineWidth, int moveableContentSize, int moveableContentOffset, int parentWidth);
}

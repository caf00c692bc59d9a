package unnamed;

/** Written from its callers (Compose's TextDecoration): a mask of underline (1) and line-through (2). */
public final class TextDecorationSet {
    public static final TextDecorationSet NONE = new TextDecorationSet(0);
    public final int mask;

    public TextDecorationSet(int mask) {
        this.mask = mask;
    }
}

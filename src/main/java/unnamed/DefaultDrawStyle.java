package unnamed;

/** Written from its callers (Compose's Fill): the draw style a text gets when its style sets none. */
public final class DefaultDrawStyle {
    public static final DrawStyleData DEFAULT = new DrawStyleData(false, 0.0f);

    private DefaultDrawStyle() {
    }
}

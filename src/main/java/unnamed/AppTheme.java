package unnamed;

/** Base of the theme's fixed size defaults (DefaultSize): one size value. */
public abstract class AppTheme {
    public final int size;

    protected AppTheme(int size) {
        this.size = size;
    }

    /** Material icon: the document icon. */
    public static VectorIcon documentIcon() {
        return PlaceholderIcons.get("Filled.Description");
    }
}

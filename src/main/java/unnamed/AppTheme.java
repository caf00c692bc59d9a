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

    /** The text classifier's menu (ComposeContentLambda kind 19): the classification's item, its label over the range, enabled while the field is active. */
    public static void applyTheme(ContentTarget target, android.content.Context context, boolean active, String label, long range) {
        target.add(label, range, active);
    }
}

package unnamed;

/** Material 3 OutlinedTextFieldTokens: the colour role of each part of an outlined text field in each state. */
public final class OutlinedFieldTokens {
    public static final ColorRole CARET = ColorRole.Primary;
    public static final ColorRole DISABLED_INPUT = ColorRole.OnSurface;
    public static final ColorRole DISABLED_LABEL = ColorRole.OnSurface;
    public static final ColorRole DISABLED_LEADING_ICON = ColorRole.OnSurface;
    public static final ColorRole DISABLED_OUTLINE = ColorRole.OnSurface;
    public static final ColorRole DISABLED_SUPPORTING_TEXT = ColorRole.OnSurface;
    public static final ColorRole DISABLED_TRAILING_ICON = ColorRole.OnSurface;
    public static final ColorRole ERROR_CARET = ColorRole.Error;
    public static final ColorRole ERROR_INPUT = ColorRole.OnSurface;
    public static final ColorRole ERROR_LABEL = ColorRole.Error;
    public static final ColorRole ERROR_LEADING_ICON = ColorRole.OnSurfaceVariant;
    public static final ColorRole ERROR_OUTLINE = ColorRole.Error;
    public static final ColorRole ERROR_SUPPORTING_TEXT = ColorRole.Error;
    public static final ColorRole ERROR_TRAILING_ICON = ColorRole.Error;
    public static final ColorRole FOCUSED_INPUT = ColorRole.OnSurface;
    public static final ColorRole FOCUSED_LABEL = ColorRole.Primary;
    public static final ColorRole FOCUSED_LEADING_ICON = ColorRole.OnSurfaceVariant;
    public static final ColorRole FOCUSED_OUTLINE = ColorRole.Primary;
    public static final ColorRole FOCUSED_SUPPORTING_TEXT = ColorRole.OnSurfaceVariant;
    public static final ColorRole FOCUSED_TRAILING_ICON = ColorRole.OnSurfaceVariant;
    public static final ColorRole INPUT = ColorRole.OnSurface;
    public static final ColorRole LABEL = ColorRole.OnSurfaceVariant;
    public static final ColorRole LEADING_ICON = ColorRole.OnSurfaceVariant;
    public static final ColorRole OUTLINE = ColorRole.Outline;
    public static final ColorRole PLACEHOLDER = ColorRole.OnSurfaceVariant;
    public static final ColorRole PREFIX = ColorRole.OnSurfaceVariant;
    public static final ColorRole SUFFIX = ColorRole.OnSurfaceVariant;
    public static final ColorRole SUPPORTING_TEXT = ColorRole.OnSurfaceVariant;
    public static final ColorRole TRAILING_ICON = ColorRole.OnSurfaceVariant;

    private OutlinedFieldTokens() {
    }
}

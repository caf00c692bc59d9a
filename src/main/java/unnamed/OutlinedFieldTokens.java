/*
 * Holds one colour role from yr0 for each part of an outlined text field in each state. The class
 * is only read as constants, because its private constructor blocks instantiation.
 */
package unnamed;

/** Material 3 OutlinedTextFieldTokens: the colour role of each part of an outlined text field in each state. */
public final class OutlinedFieldTokens {
    /**
     * The caret has only a plain role and an error role, with no disabled or focused entry.
     */
    public static final yr0 CARET = yr0.Primary;
    /**
     * Every DISABLED_ entry is OnSurface, across all six parts.
     */
    public static final yr0 DISABLED_INPUT = yr0.OnSurface;
    public static final yr0 DISABLED_LABEL = yr0.OnSurface;
    public static final yr0 DISABLED_LEADING_ICON = yr0.OnSurface;
    public static final yr0 DISABLED_OUTLINE = yr0.OnSurface;
    public static final yr0 DISABLED_SUPPORTING_TEXT = yr0.OnSurface;
    public static final yr0 DISABLED_TRAILING_ICON = yr0.OnSurface;
    /**
     * In the error state the input keeps OnSurface and the leading icon keeps OnSurfaceVariant.
     * The caret, label, outline, supporting text and trailing icon switch to Error.
     */
    public static final yr0 ERROR_CARET = yr0.Error;
    public static final yr0 ERROR_INPUT = yr0.OnSurface;
    public static final yr0 ERROR_LABEL = yr0.Error;
    public static final yr0 ERROR_LEADING_ICON = yr0.OnSurfaceVariant;
    public static final yr0 ERROR_OUTLINE = yr0.Error;
    public static final yr0 ERROR_SUPPORTING_TEXT = yr0.Error;
    public static final yr0 ERROR_TRAILING_ICON = yr0.Error;
    /**
     * Focus changes only the label and the outline, both to Primary. The input, icons and
     * supporting text match their unprefixed entries below.
     */
    public static final yr0 FOCUSED_INPUT = yr0.OnSurface;
    public static final yr0 FOCUSED_LABEL = yr0.Primary;
    public static final yr0 FOCUSED_LEADING_ICON = yr0.OnSurfaceVariant;
    public static final yr0 FOCUSED_OUTLINE = yr0.Primary;
    public static final yr0 FOCUSED_SUPPORTING_TEXT = yr0.OnSurfaceVariant;
    public static final yr0 FOCUSED_TRAILING_ICON = yr0.OnSurfaceVariant;
    /**
     * Only OUTLINE uses the Outline role. Placeholder, prefix and suffix have no state variants.
     */
    public static final yr0 INPUT = yr0.OnSurface;
    public static final yr0 LABEL = yr0.OnSurfaceVariant;
    public static final yr0 LEADING_ICON = yr0.OnSurfaceVariant;
    public static final yr0 OUTLINE = yr0.Outline;
    public static final yr0 PLACEHOLDER = yr0.OnSurfaceVariant;
    public static final yr0 PREFIX = yr0.OnSurfaceVariant;
    public static final yr0 SUFFIX = yr0.OnSurfaceVariant;
    public static final yr0 SUPPORTING_TEXT = yr0.OnSurfaceVariant;
    public static final yr0 TRAILING_ICON = yr0.OnSurfaceVariant;

    private OutlinedFieldTokens() {
    }
}

/*
 * Holds a text field's colours as final fields that the constructor fills once, so an instance
 * never changes after it is built and only carries these values.
 */
package unnamed;

/**
 * Material 3 TextFieldColors: the colours of a text field's text, container, cursor, selection, indicator, icons,
 * label, placeholder, supporting text, prefix and suffix when focused, unfocused, disabled or in error.
 */
public final class SectionColors {
    /**
     * Most fields come in runs of four, always in the order focused, unfocused, disabled and
     * error, and that order repeats for text, container, indicator, both icons, label,
     * placeholder, supporting text, prefix and suffix.
     */
    public final long focusedText;
    public final long unfocusedText;
    public final long disabledText;
    public final long errorText;
    public final long focusedContainer;
    public final long unfocusedContainer;
    public final long disabledContainer;
    public final long errorContainer;
    /**
     * The cursor breaks that pattern with only two values, cursor and errorCursor, so no focused,
     * unfocused or disabled cursor colour is stored.
     */
    public final long cursor;
    public final long errorCursor;
    /**
     * The only field that is not a long: the selection colours arrive as one ColorHolder, and the
     * constructor stores that reference itself.
     */
    public final ColorHolder selectionColors;
    public final long focusedIndicator;
    public final long unfocusedIndicator;
    public final long disabledIndicator;
    public final long errorIndicator;
    public final long focusedLeadingIcon;
    public final long unfocusedLeadingIcon;
    public final long disabledLeadingIcon;
    public final long errorLeadingIcon;
    public final long focusedTrailingIcon;
    public final long unfocusedTrailingIcon;
    public final long disabledTrailingIcon;
    public final long errorTrailingIcon;
    public final long focusedLabel;
    public final long unfocusedLabel;
    public final long disabledLabel;
    public final long errorLabel;
    public final long focusedPlaceholder;
    public final long unfocusedPlaceholder;
    public final long disabledPlaceholder;
    public final long errorPlaceholder;
    public final long focusedSupportingText;
    public final long unfocusedSupportingText;
    public final long disabledSupportingText;
    public final long errorSupportingText;
    public final long focusedPrefix;
    public final long unfocusedPrefix;
    public final long disabledPrefix;
    public final long errorPrefix;
    public final long focusedSuffix;
    public final long unfocusedSuffix;
    public final long disabledSuffix;
    public final long errorSuffix;

    /**
     * Of the 43 parameters, 42 are long and only selectionColors differs, so the compiler cannot
     * catch two swapped colour arguments, and callers must pass them in exactly the field order
     * above. For example, passing disabledText where unfocusedText belongs still compiles and
     * stores each value in the other field.
     */
    public SectionColors(long focusedText, long unfocusedText, long disabledText, long errorText, long focusedContainer, long unfocusedContainer, long disabledContainer, long errorContainer, long cursor, long errorCursor, ColorHolder selectionColors, long focusedIndicator, long unfocusedIndicator, long disabledIndicator, long errorIndicator, long focusedLeadingIcon, long unfocusedLeadingIcon, long disabledLeadingIcon, long errorLeadingIcon, long focusedTrailingIcon, long unfocusedTrailingIcon, long disabledTrailingIcon, long errorTrailingIcon, long focusedLabel, long unfocusedLabel, long disabledLabel, long errorLabel, long focusedPlaceholder, long unfocusedPlaceholder, long disabledPlaceholder, long errorPlaceholder, long focusedSupportingText, long unfocusedSupportingText, long disabledSupportingText, long errorSupportingText, long focusedPrefix, long unfocusedPrefix, long disabledPrefix, long errorPrefix, long focusedSuffix, long unfocusedSuffix, long disabledSuffix, long errorSuffix) {
        // Each line copies one argument into the field of the same name, and no value is checked,
        // converted or defaulted, so whatever long the caller gives is kept unchanged.
        this.focusedText = focusedText;
        this.unfocusedText = unfocusedText;
        this.disabledText = disabledText;
        this.errorText = errorText;
        this.focusedContainer = focusedContainer;
        this.unfocusedContainer = unfocusedContainer;
        this.disabledContainer = disabledContainer;
        this.errorContainer = errorContainer;
        this.cursor = cursor;
        this.errorCursor = errorCursor;
        // A null ColorHolder passes without any check and is stored as is.
        this.selectionColors = selectionColors;
        this.focusedIndicator = focusedIndicator;
        this.unfocusedIndicator = unfocusedIndicator;
        this.disabledIndicator = disabledIndicator;
        this.errorIndicator = errorIndicator;
        this.focusedLeadingIcon = focusedLeadingIcon;
        this.unfocusedLeadingIcon = unfocusedLeadingIcon;
        this.disabledLeadingIcon = disabledLeadingIcon;
        this.errorLeadingIcon = errorLeadingIcon;
        this.focusedTrailingIcon = focusedTrailingIcon;
        this.unfocusedTrailingIcon = unfocusedTrailingIcon;
        this.disabledTrailingIcon = disabledTrailingIcon;
        this.errorTrailingIcon = errorTrailingIcon;
        this.focusedLabel = focusedLabel;
        this.unfocusedLabel = unfocusedLabel;
        this.disabledLabel = disabledLabel;
        this.errorLabel = errorLabel;
        this.focusedPlaceholder = focusedPlaceholder;
        this.unfocusedPlaceholder = unfocusedPlaceholder;
        this.disabledPlaceholder = disabledPlaceholder;
        this.errorPlaceholder = errorPlaceholder;
        this.focusedSupportingText = focusedSupportingText;
        this.unfocusedSupportingText = unfocusedSupportingText;
        this.disabledSupportingText = disabledSupportingText;
        this.errorSupportingText = errorSupportingText;
        this.focusedPrefix = focusedPrefix;
        this.unfocusedPrefix = unfocusedPrefix;
        this.disabledPrefix = disabledPrefix;
        this.errorPrefix = errorPrefix;
        this.focusedSuffix = focusedSuffix;
        this.unfocusedSuffix = unfocusedSuffix;
        this.disabledSuffix = disabledSuffix;
        // After this last assignment every field is set, and because all are final none can be
        // reassigned.
        this.errorSuffix = errorSuffix;
    }
}

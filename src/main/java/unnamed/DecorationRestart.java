/*
 * Replays a decorationBox call. The constructor captures every argument of one call. invoke passes
 * them back to helper.decorationBox in the same order, with the composer it is handed, so a later
 * run draws the decoration box as the first did.
 */
package unnamed;

/** Written from its caller (ContentNotificationHelper.decorationBox): its restart block, which composes the decoration again with the same arguments. */
public final class DecorationRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The fields match decorationBox's parameters one to one and are final, so a replay always
     * passes the same references that were captured.
     */
    private final ContentNotificationHelper helper;
    private final String value;
    private final ComposableSlot innerTextField;
    private final boolean enabled;
    private final boolean singleLine;
    private final TextTransform transform;
    private final InteractionTracker interactionSource;
    private final boolean isError;
    private final ComposableSlot label;
    private final ComposableSlot placeholder;
    private final ComposableSlot leadingIcon;
    private final ComposableSlot trailingIcon;
    private final ComposableSlot supportingText;
    private final SectionColors colors;
    private final ComposeModifier padding;
    private final ContentLambda container;
    /**
     * The flags of the captured call; invoke never passes them unchanged but with their lowest bit
     * set.
     */
    private final int changed;

    public DecorationRestart(ContentNotificationHelper helper, String value, ComposableSlot innerTextField, boolean enabled, boolean singleLine,
                             TextTransform transform, InteractionTracker interactionSource, boolean isError, ComposableSlot label,
                             ComposableSlot placeholder, ComposableSlot leadingIcon, ComposableSlot trailingIcon, ComposableSlot supportingText,
                             SectionColors colors, ComposeModifier padding, ContentLambda container, int changed) {
        this.helper = helper;
        this.value = value;
        this.innerTextField = innerTextField;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.transform = transform;
        this.interactionSource = interactionSource;
        this.isError = isError;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.supportingText = supportingText;
        this.colors = colors;
        this.padding = padding;
        this.container = container;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer argument is cast to UiComposer, so any other type throws
        // ClassCastException, and the second argument is not read; changed | 1 turns 6 into 7 and
        // leaves 7 as 7.
        helper.decorationBox(value, innerTextField, enabled, singleLine, transform, interactionSource, isError, label, placeholder, leadingIcon,
                trailingIcon, supportingText, colors, padding, container, (UiComposer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (ContentNotificationHelper.decorationBox): a text field's layout (Compose's
 * TextFieldLayout, in the column FieldLayoutPolicy names): the container behind, then the label, the
 * row of leading icon, text (or the placeholder while the text is empty) and trailing icon, then the
 * supporting text, inside the padding.
 */
public final class FieldDecoration {
    private FieldDecoration() {
    }

    public static void layout(String text, ComposableSlot innerTextField, FieldLayoutPolicy policy, Object label, ComposableSlot placeholder,
                              ComposableSlot leadingIcon, ComposableSlot trailingIcon, ComposableSlot supportingText, boolean singleLine,
                              boolean enabled, boolean isError, InteractionTracker interactionSource, ComposeModifier padding,
                              SectionColors colors, ContentLambda container, UiComposer composer, int changed, int changed1) {
        composer.startReplaceGroup(-1853215232);
        if (container != null) container.invoke(composer, 0);
        Modifier2 inner = padding != null ? c48.T(null, padding) : Modifier2.EMPTY;
        NodeLayout.emit(composer, inner, js0.a(null, null, composer, 0), () -> {
            slot(label, composer);
            NodeLayout.emit(composer, null, zg6.a(null, null, composer, 0), () -> {
                slot(leadingIcon, composer);
                slot(text.isEmpty() && placeholder != null ? placeholder : innerTextField, composer);
                slot(trailingIcon, composer);
            });
            slot(supportingText, composer);
        });
        composer.endReplaceGroup(false);
    }

    private static void slot(Object content, ComposerHandle composer) {
        if (content != null) ((Function2) content).invoke(composer, 0);
    }
}

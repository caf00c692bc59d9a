package unnamed;

/**
 * Written from its caller (ActionRunnable kind 3, which names it LayoutHolder, the reader's item layout holder):
 * Compose's LegacyTextFieldState as the selection magnifier reads it: the field's last layout and the text laid out.
 */
public final class FieldState {
    public static final class TextDelegate {
        public final AnnotatedText text;

        public TextDelegate(AnnotatedText text) {
            this.text = text;
        }
    }

    public TextDelegate textDelegate;
    public TextLayoutInfo layout;

    public TextLayoutInfo layoutResult() {
        return layout;
    }
}

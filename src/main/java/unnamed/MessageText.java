/*
 * Composes a dialog body that shows the message as plain text, and skips recomposition when the
 * composer reports nothing changed.
 */
package unnamed;

/**
 * Written from its caller (ReaderUtils2.showArticleScreen, kind 13): the message dialog's body, the message as text.
 */
public final class MessageText implements nh2 {
    public final String message;
    public final int kind;

    public MessageText(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object G(Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        int changed = (Integer) changedArg;
        // Bit 0 of changed and the low two bits not being 2 decide whether to emit; otherwise the
        // group is skipped and the earlier text stays.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ComposeText.text(message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.a;
    }
}

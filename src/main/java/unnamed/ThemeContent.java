package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (ChapterScaffold), kind 6: the chapter screen's snackbar host, the message
 * the snackbar host state (ThemeColors) shows now, in a padded line; nothing between messages.
 */
public final class ThemeContent implements Function2<Object, Object, Object> {
    private final ThemeColors host;

    public ThemeContent(ThemeColors host, int kind) {
        this.host = host;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        String message = host.getCurrentMessage();
        if (message != null) {
            ComposeText.text(message, c48.U(Modifier2.EMPTY, 12f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 131068);
        }
        return UnitValue.a;
    }
}

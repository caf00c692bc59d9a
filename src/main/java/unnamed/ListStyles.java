package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (ReaderWebContent variant 2): the fixed items around the notes list's drafts: their heading
 * and the divider below them.
 */
public final class ListStyles {
    private ListStyles() {
    }

    public static final Function3<Object, Object, Object, Object> draftsHeader = (scope, composer, changed) -> {
        ComposeText.text(LocaleSettings.prefersEnglish() ? "Drafts" : "\u8349\u7a3f", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                false, 0, 0, null, (ComposerHandle) composer, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    };

    public static final Function3<Object, Object, Object, Object> draftsDivider = (scope, composer, changed) -> {
        g90.j(null, 1f, 0L, (ComposerHandle) composer, 0, 7);
        return kotlin.Unit.INSTANCE;
    };
}

package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Written from its callers (ComposeContentLambda2's saved-section rows): the icon contents of a row's two icon
 * buttons, the leading one opening the entry (bookmark) and the trailing one removing it (delete).
 */
public final class NoteIcons {
    private NoteIcons() {
    }

    public static final Function2<Object, Object, Object> leadingActionIcon = (composer, changed) -> {
        Icon2.draw(NavigationIcons.bookmark(), LocaleSettings.prefersEnglish() ? "Open" : "打开", null, 0L, (ComposerHandle) composer, 0, 12);
        return Unit.INSTANCE;
    };

    public static final Function2<Object, Object, Object> trailingActionIcon = (composer, changed) -> {
        Icon2.draw(MoreIcons.delete(), LocaleSettings.prefersEnglish() ? "Remove" : "移除", null, 0L, (ComposerHandle) composer, 0, 12);
        return Unit.INSTANCE;
    };
}

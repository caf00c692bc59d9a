package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Written from its callers (ComposeContentLambda2's guide card for an article note): the icon contents of the card's
 * two icon buttons, the leading one editing the note and the trailing one deleting it.
 */
public final class NoteIcons {
    private NoteIcons() {
    }

    public static final Function2<Object, Object, Object> leadingActionIcon = (composer, changed) -> {
        Icon2.draw(MoreIcons.edit(), LocaleSettings.prefersEnglish() ? "Edit" : "编辑", null, 0L, (ComposerHandle) composer, 0, 12);
        return Unit.INSTANCE;
    };

    public static final Function2<Object, Object, Object> trailingActionIcon = (composer, changed) -> {
        Icon2.draw(MoreIcons.delete(), LocaleSettings.prefersEnglish() ? "Delete" : "删除", null, 0L, (ComposerHandle) composer, 0, 12);
        return Unit.INSTANCE;
    };
}

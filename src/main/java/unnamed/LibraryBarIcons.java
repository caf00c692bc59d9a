package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Written from its callers (the library screen's top bar in ComposeBlockLambda, which names them
 * BorderModifiers.papersIcon and settingsIcon): the icon contents of the papers source's menu button and of the
 * settings button.
 */
public final class LibraryBarIcons {
    private LibraryBarIcons() {
    }

    public static final Function2<Object, Object, Object> papersIcon = (composer, changed) -> {
        Icon2.draw(MoreIcons.moreVert(), Localizer.localized("文献选项", "Paper options"), null, 0L, (ComposerHandle) composer, 0, 12);
        return Unit.INSTANCE;
    };

    public static final Function2<Object, Object, Object> settingsIcon = (composer, changed) -> {
        Icon2.draw(MoreIcons.tune(), Localizer.localized("设置", "Settings"), null, 0L, (ComposerHandle) composer, 0, 12);
        return Unit.INSTANCE;
    };
}

package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Written from its callers: icon-button contents that capture nothing. papersIcon and settingsIcon are the library
 * screen's top-bar buttons (ComposeBlockLambda names them BorderModifiers.papersIcon and settingsIcon), backIcon the
 * PDF side panel header's back button (ReaderFactoryStep3, named there dm6.h), clearIcon the PubMed search field's
 * clear button (ComposeContentLambda, named there hz0.defaultTint), openIcon and removeIcon a saved book section's
 * open and remove buttons (ComposeContentLambda2, named there ListFactory.leadingActionIcon and trailingActionIcon),
 * shareIcon the living-reference entry's share button (ComposeBlockLambda, named there CharUtil.primaryIcon); backIcon
 * is also that screen's navigation icon (ColorHelpers.navigationIcon).
 */
public final class IconContents {
    private IconContents() {
    }

    public static final Function2<Object, Object, Object> papersIcon = (composer, changed) -> {
        Icon2.draw(MoreIcons.moreVert(), Localizer.localized("文献选项", "Paper options"), null, 0L, (ComposerHandle) composer, 0, 12);
        return Unit.INSTANCE;
    };

    public static final Function2<Object, Object, Object> settingsIcon = (composer, changed) -> {
        Icon2.draw(MoreIcons.tune(), Localizer.localized("设置", "Settings"), null, 0L, (ComposerHandle) composer, 0, 12);
        return Unit.INSTANCE;
    };

    public static final Function2<Object, Object, Object> backIcon = (composer, changed) -> {
        Icon2.draw(NavigationIcons.back(), Localizer.localized("返回", "Back"), null, 0L, (ComposerHandle) composer, 0, 12);
        return Unit.INSTANCE;
    };

    public static final Function2<Object, Object, Object> clearIcon = (composer, changed) -> {
        Icon2.draw(NavigationIcons.close(), Localizer.localized("清除", "Clear"), null, 0L, (ComposerHandle) composer, 0, 12);
        return Unit.INSTANCE;
    };

    public static final Function2<Object, Object, Object> openIcon = (composer, changed) -> {
        Icon2.draw(InfoIcons.description(), Localizer.localized("打开", "Open"), null, 0L, (ComposerHandle) composer, 0, 12);
        return Unit.INSTANCE;
    };

    public static final Function2<Object, Object, Object> removeIcon = (composer, changed) -> {
        Icon2.draw(ArticleIcons.bookmarkRemove(), Localizer.localized("移除", "Remove"), null, 0L, (ComposerHandle) composer, 0, 12);
        return Unit.INSTANCE;
    };

    public static final Function2<Object, Object, Object> shareIcon = (composer, changed) -> {
        Icon2.draw(NavigationIcons.share(), Localizer.localized("分享", "Share"), null, 0L, (ComposerHandle) composer, 0, 12);
        return Unit.INSTANCE;
    };
}

package unnamed;

/**
 * Written from its caller (ReaderUtils2.showArticleScreen's error surface, kind 3; other files mean restart blocks
 * by ComposableLambda2): the surface's content, the error message in the reader's text colour and a back button.
 */
public final class ArticleErrorContent implements nh2 {
    public final PageRenderer colors;
    public final ah2 onBack;
    public final FlowSource2 errorState;
    public final int kind;

    public ArticleErrorContent(PageRenderer colors, ah2 onBack, FlowSource2 errorState, int kind) {
        this.colors = colors;
        this.onBack = onBack;
        this.errorState = errorState;
        this.kind = kind;
    }

    @Override
    public Object G(Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            String message = (String) errorState.getValue();
            ComposeText.text(message != null ? message : Localizer.localized("无法打开此 PDF", "Couldn't open this PDF"), null,
                    colors.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            Buttons.button(onBack, null, false, new MessageText(Localizer.localized("返回", "Back"), 13), composer, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.a;
    }
}

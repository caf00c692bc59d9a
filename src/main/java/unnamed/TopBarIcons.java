package unnamed;

/**
 * Written from its caller (ComposeContentLambda kind 12, named there ModifierKt2.overflowIcon): the
 * top bar's overflow (more options) icon button content, made once.
 */
public final class TopBarIcons {
    public static final Cleanup overflow = new Cleanup(-1196482570, new CallbackLambda(MoreIcons.moreVert(), null, null, 0L, 0), false);

    private TopBarIcons() {
    }
}

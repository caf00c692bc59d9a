package unnamed;

/**
 * Written from its caller (LibraryScreenContent, which reads them as ListFactory's): the library screen's composable
 * lambdas that capture nothing, made once (Compose's ComposableSingletons): the three tab chips' labels, the refresh
 * button's icon, and the saved-papers search field's placeholder and leading icon. The Chapters and Files labels and
 * the search field's slots are the first commit's (ScreenContentLambda 23 to 26).
 */
public final class LibrarySlots {
    public static final Cleanup PAPERS_TAB = new Cleanup(-1391440870, new LabelText(new String[]{"文献", "Papers"}, 1), false);
    public static final Cleanup CHAPTERS_TAB = new Cleanup(1219381081, new ScreenContentLambda(23), false);
    public static final Cleanup FILES_TAB = new Cleanup(-465764904, new ScreenContentLambda(24), false);
    public static final Cleanup REFRESH_CONTENT = new Cleanup(-149934233, new CallbackLambda(ArticleIcons.refresh(), null, null, 0L, 0), false);
    public static final Cleanup SEARCH_PLACEHOLDER = new Cleanup(2072153046, new ScreenContentLambda(25), false);
    /** The sign-in button of the device-papers card (HomeContentComposable kind 7, which reads it as ListFactory.i). */
    public static final Cleanup SIGN_IN_BUTTON = new Cleanup(-1316225812, new LabelText(new String[]{"\u767b\u5f55", "Sign in"}, 1), false);
    public static final Cleanup SEARCH_LEADING_ICON = new Cleanup(-1316225811, new ScreenContentLambda(26), false);

    private LibrarySlots() {
    }
}

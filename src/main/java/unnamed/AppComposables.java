package unnamed;

/**
 * Written from its caller (IntroScreenContent): the composable singletons it uses. iconContent is
 * the content of the privacy intro's 48 dp button, the "read the full policy" label
 * (ConfirmDialogAction 14); theme wraps content in the app's colour scheme (ThemeOverride), the
 * given colours or, for null, the current ones. Waits in pending beside ConfirmDialogAction.
 */
public final class AppComposables {
    public static final ConfirmDialogAction iconContent = new ConfirmDialogAction(14);

    private AppComposables() {
    }

    public static void theme(Object colors, Object content, ComposerHandle composer, int changed) {
        ThemeOverride.Call((ColorPalette) colors, content, composer, changed);
    }
}

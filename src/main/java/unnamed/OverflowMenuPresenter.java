package unnamed;

/** Written from its caller (ActionModeWrapper.onMenuModeChange): appcompat's ActionMenuPresenter; showOverflowMenu opens the overflow once and reports whether it did. */
public class OverflowMenuPresenter {
    public boolean overflowShowing;

    public boolean showOverflowMenu() {
        if (overflowShowing) {
            return false;
        }
        overflowShowing = true;
        return true;
    }
}

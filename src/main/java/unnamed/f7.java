package unnamed;

/**
 * Stand-in, written from its caller (CompositeValueHolder's menu callback; AppCompat's ActionMenuPresenter under its
 * shrunk name): j() tells whether its overflow menu is showing.
 */
public final class f7 {
    public boolean overflowShowing;

    public boolean j() {
        return overflowShowing;
    }
}

package unnamed;

/**
 * Stand-in for androidx WindowInsetsControllerCompat: light or dark system bar icons.
 */
public abstract class InsetsController {
    public abstract void setStatusBarLight(boolean light);

    public abstract void setNavigationBarLight(boolean light);
}

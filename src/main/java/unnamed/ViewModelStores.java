package unnamed;

/** Stand-in for androidx.window's WindowInfoTracker.Companion as its caller loads it (ComposeContentLambda kind 1); see ViewModelFactory2. */
public final class ViewModelStores {
    public static final ViewModelStores Companion = new ViewModelStores();

    private ViewModelStores() {
    }
}

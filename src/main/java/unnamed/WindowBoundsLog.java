package unnamed;

/** Written from its caller (ContentNotificationHelper.getSafeAreaBounds): the log tag of the window bounds lookup. */
public final class WindowBoundsLog {
    public static final String TAG = "BoundsCalculator";

    private WindowBoundsLog() {
    }
}

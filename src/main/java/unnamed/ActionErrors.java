package unnamed;

/**
 * Stand-in for the failure the notification builder's inlined action loops end in: the app adds
 * no actions, so reaching one is an error.
 */
public final class ActionErrors {
    private ActionErrors() {
    }

    public static void fail() {
        throw new IllegalStateException("Notification actions are not supported here");
    }
}

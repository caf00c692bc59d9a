package unnamed;

/** Written from its caller (NavigationEventInput.detach): the fallback a dispatcher runs when no transition is pending. */
public final class l25 {
    public final Runnable a;

    public l25(Runnable a) {
        this.a = a;
    }
}

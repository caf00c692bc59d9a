package unnamed;

/**
 * androidx activity's helper that adds a back callback's handler to a dispatcher (addHandler); as an instance, the
 * dispatcher owner a navigation-event input (NavigationEventInput) is added to: its processor (n, a dt4), its handler (m, an a8) and
 * its inputs.
 */
public final class u1 {
    public final Object n;
    public final Object m;
    public final java.util.List<NavigationEventInput> inputs = new java.util.ArrayList<>();

    public u1(dt4 processor, a8 handler) {
        this.n = processor;
        this.m = handler;
    }

    /** Adds the input to this owner. */
    public void add(NavigationEventInput input) {
        input.owner = this;
        inputs.add(input);
    }

    /** The input leaves this owner (event: the event it was handling, null for none). */
    public void C(NavigationEventInput input, Object event) {
        inputs.remove(input);
    }

    public static void u(j25.Handlers dispatcher, j25.Handler handler) {
        dispatcher.add(handler);
    }
}

package unnamed;

/** androidx activity's helper that adds a back callback's handler to a dispatcher (addHandler). */
public final class u1 {
    private u1() {
    }

    public static void u(j25.Handlers dispatcher, j25.Handler handler) {
        dispatcher.add(handler);
    }
}

package unnamed;

import java.util.ArrayList;

/** Written from its caller (FragmentBackStackHandler): tells the registered back-stack listeners that a pop has started. */
public final class BackStackNotifier {
    public static final ArrayList<Runnable> listeners = new ArrayList<>();

    private BackStackNotifier() {
    }

    public static void notifyListeners() {
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }
}

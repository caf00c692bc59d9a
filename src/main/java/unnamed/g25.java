package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for androidx OnBackPressedCallback: a back callback, enabled or not. a holds its
 * registrations with dispatchers, c what closes them.
 */
public abstract class g25 {
    public final List<f25> a = new CopyOnWriteArrayList<>();
    private boolean enabled;
    public final List<AutoCloseable> c = new CopyOnWriteArrayList<>();

    public g25(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        for (f25 registration : a) registration.refreshEnabled();
    }

    /** Removes this callback from every dispatcher it was added to. */
    public final void remove() {
        for (f25 registration : a) registration.cancel();
    }
}

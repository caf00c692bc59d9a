package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Written from its caller (ReadingStateMachine label 3): a Registry's list of registrations: an owner and its
 * listener, with the observer to tell and the bound it stops at.
 */
public final class Dispatcher {
    public final List<Object[]> registrations = new ArrayList<>();

    public synchronized void register(Owner owner, Listener listener, Observer observer, Bounds until) {
        registrations.add(new Object[]{owner, listener, observer, until});
    }
}

package unnamed;

import android.os.Bundle;

/** Written from its caller (LambdaDispatcher case 11; navigation's NavBackStackEntryState): a saved back stack entry's id, destination, arguments and state. */
public final class NavBackStackEntry {
    public final String id;
    public final int destinationId;
    public final Bundle args;
    public final Bundle savedState;

    public NavBackStackEntry(Bundle state) {
        this.id = state.getString("nav-entry-state:id");
        this.destinationId = state.getInt("nav-entry-state:destination-id");
        this.args = state.getBundle("nav-entry-state:args");
        this.savedState = state.getBundle("nav-entry-state:saved-state");
    }
}

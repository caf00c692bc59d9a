package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Written from its caller (LambdaDispatcher case 13): moves locations to the controllers that replace theirs. lookup
 * gives the controller a controller is moved to (itself when it isn't moved, null when it was removed); builder
 * makes the moved location.
 */
public final class LocationWriter {
    private final Map<NavController, NavController> moves = new HashMap<>();

    /** Moves controller `from` to `to`; a null `to` removes it. */
    public void move(NavController from, NavController to) {
        moves.put(from, to);
    }

    public NavController lookup(NavController controller) {
        return moves.containsKey(controller) ? moves.get(controller) : controller;
    }

    public Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public ReaderLocation withPath(NavController controller, Object location) {
            return new ReaderLocation(new LocationState(location), controller);
        }
    }
}

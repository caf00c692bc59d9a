package unnamed;

/** Written from its caller (TransitionTable): Compose's Connector.identity, a color space connected to itself (render intent 1, relative); colors pass unchanged. */
public class TransitionAction {
    public final StateA source;
    public final StateA destination;
    public final int renderIntent;

    public TransitionAction(StateA source, StateA destination, int renderIntent) {
        this.source = source;
        this.destination = destination;
        this.renderIntent = renderIntent;
    }
}

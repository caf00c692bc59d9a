package unnamed;

/** Written from its caller (TransitionTable): Compose's Connector between two different color spaces (render intent 0, perceptual). */
public final class TransitionAction2 extends TransitionAction {
    public TransitionAction2(StateA source, StateA destination, int renderIntent) {
        super(source, destination, renderIntent);
    }
}

package unnamed;

import java.util.Objects;

/** Written from its caller (PdfPageComponents.animatePageColor): Compose's Transition.Segment, from one state to another. */
public final class TransitionSegment {
    public final Object initialState;
    public final Object targetState;

    public TransitionSegment(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }

    public boolean isTransitioningTo(Object from, Object to) {
        return Objects.equals(initialState, from) && Objects.equals(targetState, to);
    }
}

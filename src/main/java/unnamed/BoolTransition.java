package unnamed;

/**
 * Written from its caller (PdfPageComponents.animatePageColor, a side-panel tab's colour): Compose's Transition of a
 * boolean target as updateTransition keeps it per call site: the state it goes to (targetState), the state it comes
 * from (transitionState's current state) and the pair of them (getSegment).
 */
public final class BoolTransition {
    public final StateCell targetState;
    public final Current transitionState;

    BoolTransition(Object initial) {
        this.targetState = MutableStateFlowFactory.create(initial);
        this.transitionState = new Current(initial);
    }

    /** A new target: the old target becomes the state the transition comes from. */
    void animateTo(Object target) {
        Object old = targetState.getValue();
        if (!old.equals(target)) {
            transitionState.current = old;
            targetState.setValue(target);
        }
    }

    public TransitionSegment getSegment() {
        return new TransitionSegment(transitionState.current, targetState.getValue());
    }

    /** The transition's current state. */
    public static final class Current {
        Object current;

        Current(Object current) {
            this.current = current;
        }

        public Object getCurrentState() {
            return current;
        }
    }
}

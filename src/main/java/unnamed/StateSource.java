package unnamed;

/** Written from its caller (DerivedStateReader): Compose's Transition.DeferredAnimation, an animation that follows its parent transition. */
public final class StateSource {
    public final Parent parent;

    public StateSource(Parent parent) {
        this.parent = parent;
    }

    /** The transition followed: whether it is being seeked, and the segment it is in now. */
    public interface Parent {
        boolean isSeeking();

        DerivedRecord getCurrentRecord();
    }
}

package unnamed;

/**
 * Written from its caller (DerivedStateReader): Compose's Transition.TransitionAnimationState, the
 * value of one animation of a transition, its initial and target values and the spec it moves by.
 * The value shown (valueState) is set to the target when one is given.
 */
public final class SnapshotStateHolder {
    public final StateCell<Object> valueState;
    public Object initialValue;
    public Object targetValue;
    public TransitionOptions spec;

    public SnapshotStateHolder(Object initial) {
        this.valueState = MutableStateFlowFactory.create(initial);
        this.initialValue = initial;
        this.targetValue = initial;
    }

    /** A seek: both ends of the animation are set. */
    public void updateInitialAndTarget(Object initial, Object target, TransitionOptions spec) {
        this.initialValue = initial;
        updateTarget(target, spec);
    }

    public void updateTarget(Object target, TransitionOptions spec) {
        this.spec = spec;
        if (!ObjectUtils.areEqual(target, targetValue)) {
            this.targetValue = target;
            valueState.setValue(target);
        }
    }
}

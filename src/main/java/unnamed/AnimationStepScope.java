package unnamed;

/**
 * Written from its callers (LambdaDispatcher2 cases 1 and 10; Compose's AnimationScope): one frame of a running
 * animation: its value and velocity as states; apply() cancels the animation (cancelAnimation).
 */
public final class AnimationStepScope {
    public final ParcelableSnapshotState valueState;
    public final ParcelableSnapshotState velocityState;
    public boolean running = true;

    public AnimationStepScope(Object value, Object velocity) {
        this.valueState = DefaultValueFactory.mutableStateOf(value);
        this.velocityState = DefaultValueFactory.mutableStateOf(velocity);
    }

    /** The current velocity. */
    public Object snapshot() {
        return velocityState.getValue();
    }

    public void apply() {
        running = false;
    }
}

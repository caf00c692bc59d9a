package unnamed;

/**
 * Written from its caller (ReadingStateMachine kind 4): Compose's InfiniteTransition.TransitionAnimationState: one
 * animation of an infinite transition, its value state, the play-time offset it restarted at, whether it must restart
 * on the next frame, whether it has finished, and the transition it belongs to.
 */
public final class AnimationItem {
    public final InfiniteTransitionState parent;
    public final TargetAnimation animation;
    public final MutableStateHolder valueState;
    public boolean needsRestart;
    public boolean finished;
    public long startOffset;

    public AnimationItem(InfiniteTransitionState parent, TargetAnimation animation) {
        this.parent = parent;
        this.animation = animation;
        this.valueState = DefaultValueFactory.y(animation.valueAt(0L));
    }
}

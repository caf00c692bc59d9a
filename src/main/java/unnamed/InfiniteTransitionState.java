package unnamed;

/**
 * Written from its caller (ReadingStateMachine kind 4, which typed it Action2): Compose's InfiniteTransition as its
 * frame callback runs it: the frame time its animations started at (Long.MIN_VALUE before the first frame), its
 * running animation states, whether any is still running, and the flag a state raises to ask for frames again.
 */
public final class InfiniteTransitionState {
    public long startTime = Long.MIN_VALUE;
    public final AnimationList animations = new AnimationList();
    public final MutableStateHolder runningState = DefaultValueFactory.y(Boolean.FALSE);
    public final MutableStateHolder value = DefaultValueFactory.y(Boolean.FALSE);
}

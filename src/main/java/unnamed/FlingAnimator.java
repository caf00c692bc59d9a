package unnamed;

/**
 * Written from its caller (ReadingStateMachine kind 15): Compose's AnimationScope of a decay animation as a frame of a
 * fling sees it: the animated position (a float state) and stop, which ends the animation after this frame.
 */
public final class FlingAnimator {
    public final MutableStateHolder position;
    public boolean running = true;

    public FlingAnimator(float initial) {
        this.position = DefaultValueFactory.y(initial);
    }

    public void stop() {
        running = false;
    }
}

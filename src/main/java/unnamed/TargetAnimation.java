package unnamed;

/**
 * Written from its caller (ReadingStateMachine kind 4, an infinite transition's frame): Compose's TargetBasedAnimation
 * as a running animation state reads it: its target, its value at a play time (nanoseconds) and whether it has
 * finished by then.
 */
public interface TargetAnimation {
    Object getTargetValue();

    Object valueAt(long playTimeNanos);

    boolean isFinishedAt(long playTimeNanos);
}

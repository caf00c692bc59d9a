package unnamed;

/** Compose's exponential decay (AnchoredDraggableState.decayAnimationSpec) a fling slows down by. */
public final class Clock {
    public final float frictionMultiplier;
    public final float absVelocityThreshold;

    public Clock(float frictionMultiplier, float absVelocityThreshold) {
        this.frictionMultiplier = frictionMultiplier;
        this.absVelocityThreshold = absVelocityThreshold;
    }
}

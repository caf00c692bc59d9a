package unnamed;

/** Compose snap(): the drawer's motion spec until one is set, reaching its target at once. */
public final class PendingSignal implements TransitionOptions {
    @Override
    public long c(float initialValue, float targetValue, float initialVelocity) {
        return 0L;
    }

    @Override
    public float e(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return targetValue;
    }

    @Override
    public float b(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return 0f;
    }
}

package unnamed;

/**
 * Written from its caller (ComposeContentLambda kind 8; Compose's DefaultFlingBehavior.performFling):
 * a fling's scroll target. Each frame of the decay animation scrolls by the distance moved since the
 * last one through decay, which answers how much was consumed.
 */
public final class FlingSpec {
    public final Scroller decay;

    public FlingSpec(Scroller decay) {
        this.decay = decay;
    }

    /** Compose's ScrollScope.scrollBy: scrolls by delta pixels and gives the part consumed. */
    public interface Scroller {
        float compute(float delta);
    }
}

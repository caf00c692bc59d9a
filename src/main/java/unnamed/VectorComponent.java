package unnamed;

/**
 * Written from its caller (VectorComponentLambda; Compose's VectorComponent): a vector image's root group
 * (content) drawn at a scale (scaleX, scaleY); a change in the group marks it dirty and asks
 * the invalidator to redraw.
 */
public final class VectorComponent {
    public boolean dirty = true;
    public Invalidator invalidator;
    public DrawBlock content;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;

    public VectorComponent(DrawBlock content, Invalidator invalidator) {
        this.content = content;
        this.invalidator = invalidator;
    }

    /** Asks for a redraw. */
    public interface Invalidator {
        void invalidate();
    }
}

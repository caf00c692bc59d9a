package unnamed;

/**
 * Written from its caller (TraversalAction): Compose's insets-consuming node as a traversable node; z holds the
 * insets consumed above it, A those consumed from it on (what its descendants get). R0 recomputes A after z
 * changed and measures again.
 */
public abstract class OpenState extends InsetsConsumingNode implements NodeScope {
    public IntrinsicSizer z = NONE;
    public IntrinsicSizer A = NONE;

    public final void R0() {
        consumedInsets = z;
        A = wrap(z);
        insets = A;
        requestRemeasure();
    }
}

package unnamed;

/** Stand-in for Compose's CompositionContext as a view tag holds it; ComposeContext is the one this runtime makes. */
public abstract class CompositionContext {
}

package unnamed;

/** Compose's CompositionLocalMap under its own name (LivingReferenceContent keeps the current locals as one); ComposeContext is one. */
public interface CompositionLocalMap {
}

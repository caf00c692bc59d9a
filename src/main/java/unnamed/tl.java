package unnamed;

/** Written from its caller (ReaderContentLambda variant 3): Compose's AnimatedVisibilityScope, the scope its content runs in. */
public interface tl {
}

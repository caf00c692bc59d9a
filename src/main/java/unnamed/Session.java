package unnamed;

/**
 * Written from its callers (DispatchLambda case 27): a session registered with a scope while an effect lasts; as
 * ReaderLaunchLambda variant 0 reads it, the measure scope whose layout direction places the children.
 */
public interface Session extends LayoutDirectionProvider {
}

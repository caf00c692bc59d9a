package unnamed;

/** Written from its caller (ReaderLaunchLambda variant 0, a Box's placement): what gives the layout direction (the measure scope). */
public interface LayoutDirectionProvider {
    LayoutDirection getLayoutDirection();
}

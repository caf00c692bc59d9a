package unnamed;

/** Written from its caller (ReaderLaunchLambda variant 0): an int the measure pass sets and the placement reads (a Box's width or height, Kotlin's IntRef). */
public final class LayoutOptions {
    public int value;
}

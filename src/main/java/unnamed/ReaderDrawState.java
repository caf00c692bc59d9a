package unnamed;

/** Written from its caller (ReaderLaunchLambda variant 0): the box's alignment as the placement reads it. */
public final class ReaderDrawState {
    public s60 value;
}

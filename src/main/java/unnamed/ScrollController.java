package unnamed;

/** Written from its caller (LambdaDispatcher's default case): scrolls a reader by whole pixels within a range, keeping the fraction left over. */
public final class ScrollController {
    public final ReaderScrollHandle handle;
    public final FloatState range;
    public float residual;

    public ScrollController(ReaderScrollHandle handle, FloatState range) {
        this.handle = handle;
        this.range = range;
    }
}

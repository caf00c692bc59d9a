package unnamed;

/** Written from its caller (ReaderContentLambda variant 3, kind 2): onSizeChanged keeping the measured height (IntSize's height) in a state. */
public final class iw implements kh2 {
    private final ze5 height;

    public iw(ze5 height, int kind) {
        this.height = height;
    }

    @Override
    public Object x(Object size) {
        height.h((int) (((Number) size).longValue() & 0xFFFFFFFFL));
        return kotlin.Unit.INSTANCE;
    }
}

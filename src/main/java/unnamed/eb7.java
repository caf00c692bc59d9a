package unnamed;

/**
 * Written from its caller (ContentRenderer case 16, the text field's magnifier): keeps the size the magnifier was
 * laid out at (a packed IntSize) in the state its centre is read against. kind only tells call sites apart.
 */
public final class eb7 implements kh2 {
    public final gi1 density;
    public final tp4 sizeState;
    public final int kind;

    public eb7(gi1 density, tp4 sizeState, int kind) {
        this.density = density;
        this.sizeState = sizeState;
        this.kind = kind;
    }

    @Override
    public Object x(Object size) {
        sizeState.setValue(new u03(((Number) size).longValue()));
        return kotlin.Unit.INSTANCE;
    }
}

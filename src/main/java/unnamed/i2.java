package unnamed;

import android.view.KeyEvent;

/**
 * Written from its subclass (GestureSelector): Compose's AbstractClickableNode. G whether it is enabled, H the click
 * action, L its indication delegate once made; it keeps the position of the press in progress (none: UNSET) and
 * the touch padding that brings a small node up to the minimum touch target.
 */
public abstract class i2 extends NodeBase {
    public static final long UNSET = Long.MIN_VALUE;

    public final ro4 interactionSource;
    public final lx2 indicationNodeFactory;
    public final boolean useLocalIndication;
    public boolean G;
    public final String onClickLabel;
    public final yf6 role;
    public final ah2 H;
    public ik2 L;
    public long pressPosition = UNSET;
    public boolean pressIndirect;

    public i2(ro4 interactionSource, lx2 indicationNodeFactory, boolean useLocalIndication, boolean enabled, String onClickLabel,
              yf6 role, ah2 onClick) {
        this.interactionSource = interactionSource;
        this.indicationNodeFactory = indicationNodeFactory;
        this.useLocalIndication = useLocalIndication;
        this.G = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.H = onClick;
    }

    /** onCancelPointerInput: a press in progress ends. */
    public void K() {
        pressPosition = UNSET;
    }

    /** A key went down on the focused node: whether it was handled. */
    public abstract boolean d1(KeyEvent event);

    /** A key went up on the focused node. */
    public abstract void e1(KeyEvent event);

    /** onCancelIndirectPointerInput. */
    public abstract void f0();

    /** The press of the given kind (indirect or not) was cancelled. */
    public void X0(boolean indirect) {
        if (pressIndirect == indirect) {
            pressPosition = UNSET;
        }
    }

    /** An indirect touch event in a pass. */
    public abstract void v(eh event, pn5 pass);

    /** A pointer event in a pass over a node of the given size (packed IntSize); the base does nothing. */
    public void x(on5 event, pn5 pass, long size) {
    }

    /** Makes sure the indication delegate exists when the factory is to be asked lazily (nothing to do here). */
    public void b1() {
    }

    /** Attaches the indication delegate. */
    public final void Q0(ik2 delegate) {
        attach(delegate);
    }

    /** An indirect press started at the tap's position. */
    public final void Z0(nx2 tap) {
        pressPosition = tap.c;
        pressIndirect = true;
    }

    /** A press ended (released at the position) and clicked. */
    public final void Y0(long position, boolean indirect) {
        pressPosition = UNSET;
    }

    /** A pointer press started at the change's position. */
    public final void a1(vn5 change) {
        pressPosition = change.c;
        pressIndirect = false;
    }

    /** The padding (packed px, x high) that brings a node of size (packed IntSize) up to the minimum touch target. */
    public final long W0(long size) {
        Object config = zb1.y(this, cy0.t);
        long minimum = config instanceof kx7 ? ((kx7) config).d() : 0L;
        float density = coordinator == null ? 1f : coordinator.getDensity();
        float minWidth = Float.intBitsToFloat((int) (minimum >> 32)) * density;
        float minHeight = Float.intBitsToFloat((int) minimum) * density;
        float padX = Math.max(0f, (minWidth - (int) (size >> 32)) / 2f);
        float padY = Math.max(0f, (minHeight - (int) size) / 2f);
        return RectBox.pack(padX, padY);
    }
}

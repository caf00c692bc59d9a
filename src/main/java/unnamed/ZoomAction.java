package unnamed;

/** Written from its caller (StyleApplier's zoom kind): the zoom's accessibility actions by kind; 1, its default action, puts the zoom back to 1. */
public final class ZoomAction implements ActionHandle, kotlin.jvm.functions.Function0<Object> {
    public final ZoomState zoom;
    public final int kind;

    public ZoomAction(ZoomState zoom, int kind) {
        this.zoom = zoom;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 1) {
            throw new IllegalStateException("ZoomAction kind " + kind);
        }
        zoom.zoom.setFloatValue(1f);
        return Boolean.TRUE;
    }
}

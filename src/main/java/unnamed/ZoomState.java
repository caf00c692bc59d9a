package unnamed;

/** Written from its caller (StyleApplier's zoom kind): a page's zoom, an observed float (1 is no zoom). */
public final class ZoomState {
    public final FloatState zoom = new FloatState(1f);
}

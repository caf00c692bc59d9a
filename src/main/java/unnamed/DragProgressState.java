package unnamed;

/** Written from its caller (DispatchProducer kind 28): a drag's current offset in pixels, 0 at rest. */
public final class DragProgressState {
    public Float offset = 0.0F;
}

package unnamed;

/**
 * Written from its caller (OperationFunction kind 0): Compose's DrawScope as that block uses it,
 * its center (packed offset), its draw context, and a draw handed to a drawer with its spec.
 */
public abstract class DrawTransaction {
    public final BufferState bufferState;

    protected DrawTransaction(BufferState bufferState) {
        this.bufferState = bufferState;
    }

    /** The center of the drawing area, packed as Compose's Offset. */
    public abstract long currentTime();

    public void dispatch(DrawDispatcher drawer, Object spec) {
        drawer.draw(this, spec);
    }
}

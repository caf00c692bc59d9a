package unnamed;

/**
 * Written from its caller (OperationFunction kind 0, Compose's withTransform): a DrawContext; save
 * gives its size to restore, lock its canvas (whose save pairs with the restore in
 * MiscUtils.resetAndSet), target its transform.
 */
public abstract class BufferState implements DrawSession {
    public final Object target;

    protected BufferState(Object target) {
        this.target = target;
    }

    /** The size to restore afterwards (packed as Compose's Size). */
    public abstract long save();

    public abstract CanvasSave lock();

    /** A canvas whose enter saves its state (Canvas.save). */
    public interface CanvasSave {
        void enter();
    }
}

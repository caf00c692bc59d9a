package unnamed;

/**
 * Written from its caller (OperationFunction kind 0, a drawWithContent block): Compose's
 * ContentDrawScope; begin draws the node's own content, transaction is the DrawScope drawn on after.
 */
public abstract class ContentDrawSession {
    public final DrawTransaction transaction;

    protected ContentDrawSession(DrawTransaction transaction) {
        this.transaction = transaction;
    }

    /** drawContent. */
    public abstract void begin();
}

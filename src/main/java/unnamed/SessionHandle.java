package unnamed;

/**
 * Written from its caller (TaskDispatcher kind 2): an editing session whose live text is changed
 * between beginBatch and endBatch, so the change is seen as one edit.
 */
public final class SessionHandle {
    public final LiveValue liveText = new LiveValue();
    public int batchDepth;

    public void beginBatch() {
        batchDepth++;
    }

    public void endBatch() {
        if (batchDepth > 0) {
            batchDepth--;
        }
    }
}

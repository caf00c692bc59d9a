package unnamed;

/**
 * Written from its caller (ComposeLambda2 kind 1): Compose's focusable pinning node; while focused it holds the pin
 * handle of its pinnable container, and re-pins when the container it read changes.
 */
public class FocusObserverNode extends ModifierNode implements ReaderCallback {
    public boolean active;
    public RetainHandle focusHandle;

    @Override
    public void onAttach() {
        super.onAttach();
        active = true;
    }

    @Override
    public void onDetach() {
        active = false;
        if (focusHandle != null) {
            focusHandle.release();
            focusHandle = null;
        }
        super.onDetach();
    }

    @Override
    public void onDismiss() {
        focusHandle = repin(this, focusHandle);
    }

    /** The pinnable container the node read changed: a held pin (none stays none) moves to the current container. */
    static <T extends ModifierNodeBase & ReaderCallback> RetainHandle repin(T node, RetainHandle held) {
        if (held == null) {
            return null;
        }
        ValueBox box = new ValueBox(0);
        ReaderUtils.observeSnapshotReads(node, new NodeCaptureLambda(4, box, node));
        held.release();
        RetainHandle handle = (RetainHandle) box.value;
        if (handle != null) {
            handle.retain();
        }
        return handle;
    }
}

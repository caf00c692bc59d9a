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
        if (focusHandle == null) {
            return;
        }
        ValueBox box = new ValueBox(0);
        ReaderUtils.observeSnapshotReads(this, new NodeCaptureLambda(4, box, this));
        focusHandle.release();
        focusHandle = (RetainHandle) box.value;
        if (focusHandle != null) {
            focusHandle.retain();
        }
    }
}

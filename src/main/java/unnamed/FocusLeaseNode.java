/*
 * Keeps at most one focus lease held for as long as the node's delegated focus handler reports
 * focus. The constructor installs a FocusEventHandler delegate whose callback targets this node's
 * onFocusStateChange. onDismiss runs an observed snapshot read that leaves a lease in a
 * CursorHolder, and while focused it releases the previously held lease before acquiring that new
 * one.
 */
package unnamed;

public final class FocusLeaseNode extends BaseModifierNode implements ReaderCallback, FocusObserver {
    public FocusLease focusHandle;
    public final FocusEventHandler focusTarget;

    public FocusLeaseNode() {
        // The handler is both registered as a delegate and kept in focusTarget, so onDismiss can
        // query its focus state directly.
        final FocusEventHandler focusEventHandler = new FocusEventHandler(0,
                new ComposeLambda2(2, this, FocusLeaseNode.class, "onFocusStateChange",
                        "onFocusStateChange(Landroidx/compose/ui/focus/FocusState;Landroidx/compose/ui/focus/FocusState;)V", 0,
                        0, 1), 9);
        addDelegate(focusEventHandler);
        this.focusTarget = focusEventHandler;
    }

    @Override
    public final void onDismiss() {
        final CursorHolder cursorHolder = new CursorHolder(0);
        ReaderUtils.observeSnapshotReads(this, new FlowCollector1(4, cursorHolder, this));
        FocusLease focusLease = (FocusLease) cursorHolder.value;
        // Nothing changes when unfocused; otherwise the old lease is released first, and a null
        // result clears focusHandle.
        if (this.focusTarget.getFocusState().isFocused()) {
            FocusLease focusLease2 = this.focusHandle;
            if (focusLease2 != null) {
                focusLease2.release();
            }
            FocusLease focusLease3 = null;
            if (focusLease != null) {
                focusLease.acquire();
                focusLease3 = focusLease;
            }
            this.focusHandle = focusLease3;
        }
    }
}

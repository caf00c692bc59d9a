/*
 * Layer node that resolves element bounds through a LayoutProvider and keeps the last good result.
 * It links itself to a NodeRef while it is attached.
 */
package unnamed;

import kotlin.Lazy;

public final class DocumentLayerNode extends LayerBase implements LayerNode, ScopeContext {
    public LayerHandle handle;
    public NodeRef nodeRef;
    public SuspendTask2 parent;
    public ScrollState scrollState;
    public LayoutProvider provider;
    public final Lazy cachedValue;
    /**
     * Starts as RectBox.EMPTY and is replaced by every non-null result from the provider.
     */
    public RectBox lastMetrics;

    @Override
    public final LayerState getCached() {
        return (LayerState) this.cachedValue.getValue();
    }

    @Override
    public final long getValue(Element element) {
        return resolveMetrics(element).packed();
    }

    @Override
    public final RectBox resolveMetrics(Element element) {
        // While the node is detached, or when the provider returns null, the previous bounds are
        // returned instead, so a null result from the provider is never passed on.
        if (!this.isAttached) {
            return this.lastMetrics;
        }
        RectBox rectBoxV = (RectBox) this.provider.provide(element);
        if (rectBoxV == null) {
            return this.lastMetrics;
        }
        this.lastMetrics = rectBoxV;
        return rectBoxV;
    }

    public DocumentLayerNode(NodeRef nodeRef, SuspendTask2 suspendTask2, ScrollState scrollState, LayoutProvider layoutProvider) {
        this.nodeRef = nodeRef;
        this.parent = suspendTask2;
        this.scrollState = scrollState;
        this.provider = layoutProvider;
        this.cachedValue = ComposeDefaults.lazy(new LazyValueLambda(9, this));
        this.lastMetrics = RectBox.EMPTY;
    }

    @Override
    public final void onAttach() {
        NodeRef nodeRef = this.nodeRef;
        // Attach and detach must pair up: attach marks the NodeRef attached with this node as its
        // owner, and detach resets both.
        nodeRef.state = NodeState.Attached;
        nodeRef.owner = this;
    }

    @Override
    public final void onDetach() {
        NodeRef nodeRef = this.nodeRef;
        nodeRef.state = NodeState.Detached;
        nodeRef.owner = null;
    }
}

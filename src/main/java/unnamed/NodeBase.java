package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Written from its caller (AnimatedNode, FlowCollectorTask): Compose's DelegatingNode. attach/detach add and remove
 * delegate nodes at this node's place in the chain; drawing goes through the first delegate that draws (the content
 * alone without one). As an observer node, ReaderUtils' read-change callback (onDismiss) is onObservedReadsChanged.
 */
public abstract class NodeBase extends ModifierNodeBase implements DrawNode {
    private final List<ModifierNodeBase> delegates = new ArrayList<>();

    public final void attach(ModifierNodeBase delegate) {
        delegates.add(delegate);
        delegate.layoutNode = layoutNode;
        delegate.coordinator = coordinator;
        delegate.isAttached = true;
        delegate.onAttach();
        invalidateDraw();
    }

    public final void detach(ModifierNodeBase delegate) {
        if (delegates.remove(delegate)) {
            delegate.onDetach();
            delegate.isAttached = false;
            invalidateDraw();
        }
    }

    @Override
    public void onDetach() {
        for (ModifierNodeBase delegate : new ArrayList<>(delegates)) {
            detach(delegate);
        }
    }

    @Override
    public void draw(DrawingScope scope) {
        for (ModifierNodeBase delegate : delegates) {
            if (delegate instanceof DrawNode) {
                ((DrawNode) delegate).draw(scope);
                return;
            }
        }
        scope.drawContent();
    }

    public void onDismiss() {
        onObservedReadsChanged();
    }

    public void onObservedReadsChanged() {
    }
}

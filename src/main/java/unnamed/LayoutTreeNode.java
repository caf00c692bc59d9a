/*
 * A node of the UI tree holding its children, measure policy, modifier chain and the coordinators
 * built from it. Child insertions, removals and moves, and changes of policy or modifier, mark
 * this node and every ancestor for measuring and notify the owner, if any. Attaching walks
 * modifier nodes then children; detaching goes children first.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Compose LayoutNode: one node of the UI tree with its children, measure policy and modifier
 * chain. The runtime's applier inserts, moves and removes children; the owner view measures,
 * places, draws and hit-tests the tree from its root.
 */
public final class LayoutTreeNode {
    /**
     * Used until a real policy is set; measuring with it throws.
     */
    public static final NodeMeasurePolicy ERROR_POLICY = (scope, measurables, constraints) -> {
        throw new IllegalStateException("Undefined measure policy");
    };

    public OwnerView owner;
    public LayoutTreeNode parent;
    public LayoutTreeNode lookaheadRoot;
    public final NodeVector children = new NodeVector();
    public NodeMeasurePolicy measurePolicy = ERROR_POLICY;
    public Modifier2 modifier = Modifier2.EMPTY;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public Object parentData;
    public final NodeLayoutDelegate layoutDelegate = new NodeLayoutDelegate(this);
    public final NodeChain nodeChain = new NodeChain(this);
    public boolean placedThisPass;
    public int compositeKeyHash;
    /** The composition locals resolved where the node was emitted (ComposeUiNode.SetResolvedCompositionLocals). */
    public Object compositionLocals;
    /**
     * Elements from the last setModifier, index-aligned with modifierNodes so the next call can
     * compare them.
     */
    private final List elements = new ArrayList();
    private final List<ModifierNodeBase> modifierNodes = new ArrayList<>();

    /** The nodes of this node's modifier chain, outermost first. */
    public List<ModifierNodeBase> modifierNodes() {
        return modifierNodes;
    }

    public NodeVector childrenVector() {
        return children;
    }

    public NodeVector drawOrderChildren() {
        return children;
    }

    public IntrinsicsHelper intrinsics() {
        return new IntrinsicsHelper(this);
    }

    public List childMeasurables() {
        List list = new ArrayList(children.size);
        for (int i = 0; i < children.size; i++) list.add(((LayoutTreeNode) children.content[i]).layoutDelegate.measurePass);
        return list;
    }

    public boolean isPlaced() {
        return nodeChain.outer.isPlaced;
    }

    /** Whether the node is in an owner's tree. */
    public boolean isAttached() {
        return owner != null;
    }

    public void draw(DrawCanvas canvas, GraphicsLayerRef layer) {
        nodeChain.outer.draw(canvas, layer);
    }

    public void insertAt(int index, LayoutTreeNode child) {
        // A node must be removed from its old parent before it is inserted elsewhere.
        if (child.parent != null) throw new IllegalStateException("node already has a parent");
        child.parent = this;
        children.add(index, child);
        // Without an owner the child is attached later, when this node attaches.
        if (owner != null) child.attach(owner);
        requestRemeasure();
    }

    public void removeAt(int index, int count) {
        // Removes backwards so lower indices stay valid. Example: index 2, count 3 removes 4, then
        // 3, then 2.
        for (int i = index + count - 1; i >= index; i--) {
            LayoutTreeNode child = (LayoutTreeNode) children.removeAt(i);
            if (owner != null) child.detach();
            child.parent = null;
        }
        requestRemeasure();
    }

    public void move(int from, int to, int count) {
        if (from == to) return;
        for (int i = 0; i < count; i++) {
            // Trace for a b c d e f. With from 4, to 1, count 2 the result is a e f b c d. With
            // from 0, to 5, count 2 each pass reinserts the item at from at index 5, giving c d e
            // f a b.
            int fromIndex = from > to ? from + i : from;
            int toIndex = from > to ? to + i : to + count - 2;
            Object child = children.removeAt(fromIndex);
            children.add(toIndex, child);
        }
        requestRemeasure();
    }

    public void attach(OwnerView owner) {
        this.owner = owner;
        // Modifier nodes attach before the children do.
        for (ModifierNodeBase node : modifierNodes) attachNode(node);
        for (int i = 0; i < children.size; i++) ((LayoutTreeNode) children.content[i]).attach(owner);
    }

    public void detach() {
        for (int i = 0; i < children.size; i++) ((LayoutTreeNode) children.content[i]).detach();
        for (ModifierNodeBase node : modifierNodes) {
            node.onDetach();
            node.isAttached = false;
        }
        owner = null;
    }

    private void attachNode(ModifierNodeBase node) {
        // Guards against a second onAttach for a node reused by setModifier, which is already
        // attached.
        if (!node.isAttached) {
            node.isAttached = true;
            node.onAttach();
        }
    }

    public void setMeasurePolicy(NodeMeasurePolicy policy) {
        if (policy == measurePolicy) return;
        measurePolicy = policy;
        requestRemeasure();
    }

    /**
     * Updates the modifier chain: an element equal to the one at its place keeps its node, one of
     * the same class updates it, anything else creates a new node. Then the coordinators are rebuilt.
     */
    public void setModifier(Modifier2 modifier) {
        this.modifier = modifier;
        List newElements = modifier.elements();
        List<ModifierNodeBase> newNodes = new ArrayList<>();
        for (int i = 0; i < newElements.size(); i++) {
            ModifierNodeElement element = (ModifierNodeElement) newElements.get(i);
            ModifierNodeBase node;
            // Reuse goes by position only. One modifier inserted in front shifts every later
            // comparison and can force new nodes.
            if (i < elements.size() && elements.get(i).getClass() == element.getClass()) {
                node = modifierNodes.get(i);
                if (!elements.get(i).equals(element)) element.update(node);
            } else {
                node = element.create();
            }
            node.layoutNode = this;
            newNodes.add(node);
        }
        for (ModifierNodeBase old : modifierNodes) {
            // Dropped nodes detach here. Surviving and new nodes attach at the end, and only when
            // there is an owner.
            if (!newNodes.contains(old) && old.isAttached) {
                old.onDetach();
                old.isAttached = false;
            }
        }
        elements.clear();
        elements.addAll(newElements);
        modifierNodes.clear();
        modifierNodes.addAll(newNodes);
        rebuildCoordinators();
        Object data = null;
        // Folds from the innermost node outward, each node receiving the value built so far.
        for (int i = modifierNodes.size() - 1; i >= 0; i--) {
            if (modifierNodes.get(i) instanceof ParentDataNode) data = ((ParentDataNode) modifierNodes.get(i)).modifyParentData(data);
        }
        parentData = data;
        if (owner != null) for (ModifierNodeBase node : modifierNodes) attachNode(node);
        requestRemeasure();
    }

    private void rebuildCoordinators() {
        CoordinatorBase inner = nodeChain.inner;
        inner.nodes.clear();
        // Nodes added later go in at index 0, so this state node ends up last in the list.
        inner.nodes.add(inner.getLayoutState());
        CoordinatorBase current = inner;
        List<ModifierNodeBase> pending = new ArrayList<>();
        // Example with [A, L1, B, L2, C], outer first, where L1 and L2 are layout modifier nodes.
        // The inner coordinator gets C; the L2 coordinator gets B and L2; the L1 coordinator gets
        // A and L1 and becomes the outer coordinator.
        for (int i = modifierNodes.size() - 1; i >= 0; i--) {
            ModifierNodeBase node = modifierNodes.get(i);
            if (node instanceof LayoutModifierNode) {
                current.nodes.addAll(0, pending);
                for (ModifierNodeBase n : pending) n.coordinator = current;
                pending.clear();
                LayoutModifierCoordinator coordinator = new LayoutModifierCoordinator(this, (LayoutModifierNode) node);
                coordinator.wrapped = current;
                current.wrappedBy = coordinator;
                current = coordinator;
            }
            pending.add(0, node);
        }
        current.nodes.addAll(0, pending);
        for (ModifierNodeBase n : pending) n.coordinator = current;
        current.wrappedBy = null;
        nodeChain.outer = current;
    }

    /** Marks this node and its ancestors for measuring, and tells the owner. */
    public void requestRemeasure() {
        // Every ancestor up to the root is flagged, not just this node.
        for (LayoutTreeNode n = this; n != null; n = n.parent) {
            n.layoutDelegate.measurePending = true;
            n.layoutDelegate.layoutPending = true;
        }
        if (owner != null) owner.onRequestMeasure(this);
    }

    /** Marks this node and its ancestors for placing again, keeping their sizes. */
    public void requestRelayout() {
        // Sets only layoutPending but still notifies the owner through onRequestMeasure.
        for (LayoutTreeNode n = this; n != null; n = n.parent) n.layoutDelegate.layoutPending = true;
        if (owner != null) owner.onRequestMeasure(this);
    }

    /** The semantics of this node's modifiers, or null when it has none. */
    public SemanticsReceiver collectSemantics() {
        SemanticsReceiver receiver = null;
        for (ModifierNodeBase node : modifierNodes) {
            if (node instanceof ProvidesSemantics) {
                // Created lazily, so a node without semantics modifiers returns null.
                if (receiver == null) receiver = new SemanticsReceiver();
                ((ProvidesSemantics) node).applySemantics(receiver);
            }
        }
        return receiver;
    }

    /** Compose LayoutNode.density: its owner's density and font scale (1 while it has no owner). */
    public gi1 getDensity() {
        // The owner is captured here, so a later attach or detach does not change what this object
        // reports.
        OwnerView view = owner;
        return new gi1() {
            @Override
            public float getDensity() {
                return view == null ? 1f : view.getDensity();
            }

            @Override
            public float getFontScale() {
                return view == null ? 1f : view.getFontScale();
            }
        };
    }
}

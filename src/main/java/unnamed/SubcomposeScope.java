package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;

/**
 * Compose LayoutNodeSubcompositionsState with its SubcomposeMeasureScope: while its node measures,
 * subcompose(slotId, content) composes the content of a slot (a composition of its own under the
 * layout's composition context, in a child node of the layout) and returns what it emitted to be
 * measured. Slots not asked for in a pass are disposed. A slot's child node takes the layout's
 * size and is placed at its origin, so what the policy places in it lands in the layout.
 */
public final class SubcomposeScope implements ah4 {
    private static final NodeMeasurePolicy SLOT_POLICY = (scope, measurables, constraints) ->
            scope.layout(Constraints.maxWidth(constraints), Constraints.maxHeight(constraints), null, placer -> kotlin.Unit.INSTANCE);

    static final class Slot {
        final LayoutTreeNode node = new LayoutTreeNode();
        SlotComposer composition;
        Object content;
    }

    public final LayoutTreeNode root;
    public ComposeContext parentContext;
    private final Map<Object, Slot> slots = new LinkedHashMap<>();
    private final List<Slot> active = new ArrayList<>();

    public SubcomposeScope(LayoutTreeNode root) {
        this.root = root;
    }

    /** Composes {@code content} (a lambda (composer, changed)) into the slot {@code slotId}; its nodes' measurables. */
    public List subcompose(Object slotId, Object content) {
        Slot slot = slots.get(slotId);
        int index = active.size();
        if (slot == null) {
            slot = new Slot();
            slot.node.setMeasurePolicy(SLOT_POLICY);
            slots.put(slotId, slot);
            root.insertAt(index, slot.node);
        } else {
            int at = indexOf(slot.node);
            if (at != index) root.move(at, index, 1);
        }
        active.add(slot);
        if (slot.composition == null) slot.composition = new SlotComposer(new LayoutNodeApplier(), slot.node, parentContext);
        else slot.composition.setParentContext(parentContext);
        if (slot.content != content) {
            slot.content = content;
            slot.composition.setContent(content);
        }
        return slot.node.childMeasurables();
    }

    /** The node's measure policy: runs {@code policy(this, constraints)}, then drops the slots it did not use. */
    public NodeMeasurePolicy measurePolicy(Function2 policy) {
        return (scope, measurables, constraints) -> {
            active.clear();
            LayoutResult result = (LayoutResult) policy.invoke(this, new v01(constraints));
            for (Iterator<Map.Entry<Object, Slot>> it = slots.entrySet().iterator(); it.hasNext(); ) {
                Slot slot = it.next().getValue();
                if (active.contains(slot)) continue;
                it.remove();
                slot.composition.dispose();
                root.removeAt(indexOf(slot.node), 1);
            }
            List<Slot> placed = new ArrayList<>(active);
            return new zg4() {
                public int getWidth() {
                    return result.getWidth();
                }

                public int getHeight() {
                    return result.getHeight();
                }

                public Map getAlignmentLines() {
                    return result.getAlignmentLines();
                }

                public void placeChildren() {
                    for (Slot slot : placed) {
                        MeasurePassHelper pass = slot.node.layoutDelegate.measurePass;
                        pass.measure(Constraints.fixed(result.getWidth(), result.getHeight()));
                        pass.placeAt(0L, 0f, null);
                    }
                    result.placeChildren();
                }
            };
        };
    }

    private int indexOf(LayoutTreeNode node) {
        for (int i = 0; i < root.children.size; i++) if (root.children.content[i] == node) return i;
        return -1;
    }

    /** Disposes every slot's composition (the layout left the composition). */
    public void disposeSlots() {
        for (Slot slot : slots.values()) if (slot.composition != null) slot.composition.dispose();
        slots.clear();
    }

    @Override
    public float getDensity() {
        return root.owner != null ? root.owner.getDensity() : 1f;
    }

    @Override
    public float getFontScale() {
        return root.owner != null ? root.owner.getFontScale() : 1f;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return root.layoutDirection;
    }
}

/*
 * Applies one of four updates to a layout node, chosen by the kind fixed at construction. invoke
 * casts node to LayoutTreeNode and value to the type that kind needs, stores it on the node, then
 * returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Compose ComposeUiNode setters (SetModifier, SetResolvedCompositionLocals, SetMeasurePolicy,
 * SetCompositeKeyHash): the blocks the composer applies to the current layout node with a value.
 */
public final class qk implements Function2<Object, Object, Object> {
    /**
     * These are the kind codes. Any kind other than 0, 1 or 2 falls to the default branch and sets
     * the composite key hash.
     */
    public static final int SET_MODIFIER = 0;
    public static final int SET_LOCALS = 1;
    public static final int SET_MEASURE_POLICY = 2;
    public static final int SET_COMPOSITE_KEY_HASH = 3;

    public final int kind;

    public qk(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node, Object value) {
        LayoutTreeNode layoutNode = (LayoutTreeNode) node;
        switch (kind) {
            case SET_MODIFIER:
                layoutNode.setModifier((Modifier2) value);
                break;
            case SET_LOCALS:
                layoutNode.compositionLocals = value;
                break;
            case SET_MEASURE_POLICY:
                layoutNode.setMeasurePolicy((NodeMeasurePolicy) value);
                break;
            default:
                // The value arrives boxed, so intValue unboxes it. A value that is not a Number
                // throws ClassCastException.
                layoutNode.compositeKeyHash = ((Number) value).intValue();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Merged two-argument lambdas by kind (obfuscated name): 23 is Arrangement.spacedBy's alignment
 * of its children along the axis, Alignment.Start.align(0, size, layoutDirection): the start edge,
 * which is the far end of the size in a right-to-left layout.
 */
public final class de implements Function2<Object, Object, Object> {
    public final int kind;

    public de(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        if (kind == 23) {
            return layoutDirection == LayoutDirection.Rtl ? ((Number) size).intValue() : 0;
        }
        throw new IllegalArgumentException("de kind " + kind);
    }
}

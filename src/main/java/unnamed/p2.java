package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (ContentRenderer case 15, the placement block of a layout): places the one measured child
 * at the layout's origin. kind only tells call sites apart.
 */
public final class p2 implements Function1<Object, Object> {
    public final sl5 placeable;
    public final int kind;

    public p2(sl5 placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (placeable instanceof RunMetrics) {
            LayoutPlacer.place((LayoutPlacer) scope, (RunMetrics) placeable, 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}

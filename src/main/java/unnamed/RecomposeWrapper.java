/*
 * Arity-two lambda that re-renders a subcompose layout: G takes a composer and a Number, then
 * calls RecomposeKt.render with the captured scope, modifier, child and flags.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class RecomposeWrapper extends Lambda<Object> implements nh2 {
    public final SubcomposeLayoutHolder scope;
    public final Modifier2 content;
    public final nh2 child;
    public final int changedFlags;

    public RecomposeWrapper(SubcomposeLayoutHolder scope, Modifier2 modifier2, nh2 function2, int i) {
        super(2);
        this.scope = scope;
        this.content = modifier2;
        this.child = function2;
        this.changedFlags = i;
    }

    @Override
    public final Object G(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The incoming number is unboxed but not passed on; render gets the captured changedFlags
        // with the low bit set through ChangedFlags.update.
        RecomposeKt.render(this.scope, this.content, this.child, (bj2) obj, ChangedFlags.update(this.changedFlags | 1));
        return UnitObject.INSTANCE;
    }
}

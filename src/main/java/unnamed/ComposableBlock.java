/*
 * Wraps one ComposableUtils.render call in a replaceable group. It passes on the captured content,
 * the Cleanup value, the overlay, the yc7 value and the two offsets.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposableBlock implements Function2 {
    public final Function2 content;
    public final Cleanup defaultAnimation;
    public final Function2 overlay;
    public final yc7 motion;
    public final long startOffsetNanos;
    public final long endOffsetNanos;

    public ComposableBlock(Function2 function2, Cleanup cleanup, Function2 function22, yc7 textStyle3, long j, long j2) {
        this.content = function2;
        this.defaultAnimation = cleanup;
        this.overlay = function22;
        this.motion = textStyle3;
        this.startOffsetNanos = j;
        this.endOffsetNanos = j2;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the composer allows execution, the body runs between startReplaceableGroup and
        // endReplaceableGroup; otherwise skipToGroupEnd is called and nothing is rendered.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            composer.startReplaceableGroup(-168976609);
            long j2 = this.endOffsetNanos;
            // The Cleanup field goes before content here, unlike the constructor's order, so keep
            // this order when editing.
            ComposableUtils.render(this.defaultAnimation, this.content, this.overlay, this.motion, this.startOffsetNanos, j2, composer, 0);
            composer.endReplaceableGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }
}

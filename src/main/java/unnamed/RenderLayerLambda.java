/*
 * Captures a drawer with its modifier, size and color. When invoked with a composer, it calls
 * drawer.draw with them and the flags from ChangedFlags.update(3073). The constructor's trailing
 * int is not kept, and the Integer argument is only null-checked.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RenderLayerLambda implements Function2 {

    public final Drawer drawer;

    public final Modifier2 modifier;

    public final float size;

    public final long color;

    public RenderLayerLambda(Drawer drawer, Modifier2 modifier2, float f, long j, int i) {
        this.drawer = drawer;
        this.modifier = modifier2;
        this.size = f;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = ChangedFlags.update(3073);
        this.drawer.draw(this.modifier, this.size, this.color, composer, changed);
        return UnitObject.INSTANCE;
    }
}

/*
 * Calls ContentComposables.content again for a given Composer, passing the nine values stored at
 * construction, and returns Unit. The second argument is only null-checked through its unboxing
 * cast. The stored flags reach the callee through ChangedFlags.update once their low bit has been
 * forced on.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContentLambda3 implements Function2 {
    public final ContentColors colors;
    public final ContentShapes shapes;
    public final IconTint iconTint;
    public final Modifier2 typography;
    public final String title;
    public final ContentIcon icon;
    public final boolean enabled;
    public final int flags;
    public final float elevation;

    public ContentLambda3(ContentColors colors, Modifier2 typography, ContentShapes shapes, String title, ContentIcon icon, IconTint iconTint, float elevation, boolean enabled, int flags) {
        this.colors = colors;
        this.typography = typography;
        this.shapes = shapes;
        this.title = title;
        this.icon = icon;
        this.iconTint = iconTint;
        this.elevation = elevation;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        // OR-ing with 1 sets the lowest bit whatever flags held, so 4 becomes 5 and 5 stays 5
        // before the update.
        int i = ChangedFlags.update(this.flags | 1);
        ContentComposables.content(this.colors, this.typography, this.shapes, this.title, this.icon, this.iconTint, this.elevation, this.enabled, composer, i);
        return Unit.INSTANCE;
    }
}

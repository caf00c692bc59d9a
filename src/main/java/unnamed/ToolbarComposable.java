/*
 * Renders through ContentNotificationHelper.INSTANCE_EIGHT using the captured checked, enabled,
 * source, typography and brush values, and skips the work when the composer reports that nothing
 * needs to run.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ToolbarComposable implements Function2 {

    public final int lambdaIndex;

    public final boolean checked;

    public final boolean enabled;

    public final InteractionTracker source;

    public final SectionColors typography;

    public final OutlineShape brush;

    public ToolbarComposable(boolean checked, boolean enabled, InteractionTracker userNotificationListener, SectionColors typography, OutlineShape brush, int i) {
        this.lambdaIndex = i;
        this.checked = checked;
        this.enabled = enabled;
        this.source = userNotificationListener;
        this.typography = typography;
        this.brush = brush;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaIndex) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // shouldExecute receives the lowest bit of changed and whether the two lowest bits
                // differ from 2; when it returns false, the group is skipped via skipToGroupEnd.
                // For changed = 2 the arguments are 0 and false; for changed = 3 they are 1 and
                // true.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The null argument and the two 0.0f values are fixed here and do not come
                    // from captured fields.
                    ContentNotificationHelper.INSTANCE_EIGHT.render(this.checked, this.enabled, this.source, null, this.typography, this.brush, 0.0f, 0.0f, composer, 100663296, 200);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ContentNotificationHelper.INSTANCE_EIGHT.render(this.checked, this.enabled, this.source, null, this.typography, this.brush, 0.0f, 0.0f, composer, 100663296, 200);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
        }
    }
}

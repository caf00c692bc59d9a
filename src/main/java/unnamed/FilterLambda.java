/*
 * A composable text callback that shows the filter's label. Kind 0 wraps the label in a localized
 * "Filter: %s" format, and any other kind shows the bare label. Each branch draws only when the
 * composer says the group must run; otherwise it skips to the group end.
 */
package unnamed;

public final class FilterLambda implements Lambda2 {
    public final int kind;

    public final Filter filter;

    public FilterLambda(Filter filter, int i) {
        this.kind = i;
        this.filter = filter;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        switch (this.kind) {
            case 0:
                Filter current = this.filter;
                UiComposer composer = (UiComposer) composerObj;
                int intValue = ((Integer) flagsObj).intValue();
                // The composer gets bit 0 of the flags and whether the low two bits differ from 2.
                // For example, flags 6 (binary 110) have low bits 2, so the second argument is
                // false and the composer may skip.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Localizer.localize chooses between the two format strings and fills %s with
                    // current.label(); the result is the only non-default text argument.
                    ComposeText.text(Localizer.localize("\u7b5b\u9009\uff1a%s", "Filter: %s", new Object[]{current.label()}), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                UnitValue unit = UnitValue.INSTANCE;
                return unit;
            default:
                Filter current2 = this.filter;
                UiComposer composer2 = (UiComposer) composerObj;
                int intValue2 = ((Integer) flagsObj).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ComposeText.text(current2.label(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                UnitValue unit2 = UnitValue.INSTANCE;
                return unit2;
        }
    }
}

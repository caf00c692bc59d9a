/*
 * Turns a string flag into an action on a ToggleOwner: any value other than "true" (ignoring case)
 * switches one of two owner options off.
 */
package unnamed;

public final class ToggleCallback implements ApplyFunction {
    // Selects which flag of the owner a non-"true" value switches off.
    public final int variant;
    public final ToggleOwner owner;

    public ToggleCallback(ToggleOwner toggleOwner, int variant) {
        this.variant = variant;
        this.owner = toggleOwner;
    }

    @Override
    public final Object apply(Object input) {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        ToggleOwner toggleOwner = this.owner;
        // A non-String input fails the cast with ClassCastException. parseBoolean treats null as
        // false, so null also disables the option. "true" never re-enables it, and the result is
        // always UnitValue.INSTANCE.
        String value = (String) input;
        switch (variant) {
            case 0:
                if (!Boolean.parseBoolean(value)) {
                    ToggleHelper.setOptionEnabled(toggleOwner, false);
                }
                return unit;
            default:
                if (!Boolean.parseBoolean(value)) {
                    ToggleHelper.setSecondOptionEnabled(toggleOwner, false);
                }
                return unit;
        }
    }
}

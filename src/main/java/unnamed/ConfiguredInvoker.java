/*
 * Two-argument function object that captures an enabled flag, a name, a reversed flag and two
 * suppliers. When invoked, it passes them with the given composer to ErrorCombiner.render and
 * returns the unit instance. The flags argument is ignored, and the changed value comes from
 * ChangedFlags.update(7) instead.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ConfiguredInvoker implements Function2 {
    public final boolean enabled;
    public final String name;
    public final Supplier first;
    public final Supplier second;
    public final int kind;
    public final boolean reversed;

    /**
     * The sixth argument is not stored, and kind selects the branch in invoke.
     */
    public ConfiguredInvoker(boolean enabled, String name, boolean reversed, Supplier first, Supplier second, int ignored, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.name = name;
        this.reversed = reversed;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Both branches render identically, so every kind value gives the same result.
        switch (this.kind) {
            case 0: {
                int changed = ChangedFlags.update(7);
                ErrorCombiner.render(enabled, name, reversed, first, second, (Composer) composer, changed);
                return UnitObject.INSTANCE;
            }
            default: {
                int changed = ChangedFlags.update(7);
                ErrorCombiner.render(enabled, name, reversed, first, second, (Composer) composer, changed);
                return UnitObject.INSTANCE;
            }
        }
    }
}

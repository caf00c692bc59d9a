/*
 * Keeps one local paired with its value as five final fields, set once in the constructor with no
 * checks, so null local, value or policy are stored as given.
 */
package unnamed;

/** Stand-in for Compose's ProvidedValue: {@code local provides value}. */
public class ProvidedEntry {
    public final Object local;
    public final Object value;
    public final boolean explicitNull;
    public final Object policy;
    public final boolean canOverride;

    public ProvidedEntry(Object local, Object value, boolean explicitNull, Object policy, boolean canOverride) {
        this.local = local;
        this.value = value;
        this.explicitNull = explicitNull;
        this.policy = policy;
        this.canOverride = canOverride;
    }
}

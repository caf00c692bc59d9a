/*
 * Holds five shared GridResult instances, one built for each ModeEnum constant from FIRST to
 * FIFTH, and resolves adapters for a class through the first of them.
 */
package unnamed;

public abstract class AdapterRegistry {
    public static final GridResult PRIMARY;
    public static final GridResult SECONDARY;
    public static final GridResult TERTIARY;
    public static final GridResult QUATERNARY;
    public static final GridResult QUINARY;

    static {
        ModeEnum first = ModeEnum.FIRST;
        int configValue = RegistryConfig.value;
        PRIMARY = new GridResult(first);
        ModeEnum second = ModeEnum.SECOND;
        SECONDARY = new GridResult(second);
        ModeEnum third = ModeEnum.THIRD;
        TERTIARY = new GridResult(third);
        ModeEnum fourth = ModeEnum.FOURTH;
        QUATERNARY = new GridResult(fourth);
        ModeEnum fifth = ModeEnum.FIFTH;
        QUINARY = new GridResult(fifth);
    }

    /**
     * Only PRIMARY is consulted, and its result is cast to KClassAdapter, so a result of any other
     * type fails here with a ClassCastException.
     */
    public static final KClassAdapter resolve(Class type) {
        Object adapter = PRIMARY.resolve(type);
        return (KClassAdapter) adapter;
    }
}

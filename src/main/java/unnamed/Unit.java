package unnamed;

/**
 * A single shared instance, which every case of ComposeContentLambda2.invoke returns.
 */
public final class Unit implements UnitObject, UnitValue {
    public static final Unit INSTANCE = new Unit();
    /** INSTANCE under the name SettingsScreen returns. */
    public static final Unit a = INSTANCE;

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}

/*
 * Defines UNIT, a single shared type named "Unit" built with the unit factory.
 */
package unnamed;

public final class UnitType extends TypeBase {
    public static final UnitType UNIT = new UnitType("Unit", TypeFactories.UNIT_FACTORY);

    public UnitType(String name, SuspendStep factory) {
        super(name, factory);
    }
}

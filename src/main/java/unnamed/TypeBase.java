package unnamed;

/**
 * Written from its caller (UnitType): kotlin-reflect's ReturnsCheck, a check that a function returns the type it
 * names, which its factory gets from the built-ins.
 */
public abstract class TypeBase {
    public final String name;
    public final SuspendStep type;
    public final String description;

    protected TypeBase(String name, SuspendStep type) {
        this.name = name;
        this.type = type;
        this.description = "must return " + name;
    }
}

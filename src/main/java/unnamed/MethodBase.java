package unnamed;

/** Written from its callers: base of method lookups on a class (ReflectiveMethod). */
public abstract class MethodBase {
    public final Class owner;

    public MethodBase(Class owner) {
        this.owner = owner;
    }
}

/*
 * Failure node whose message is its fixed name and whose cause is the parent passed at
 * construction, stored as FailureInfo.
 */
package unnamed;

public abstract class NamedNode implements FailureInfo {
    public final String name;
    public final FailureInfo parent;

    public NamedNode(String name, Output parent) {
        this.name = name;
        this.parent = parent;
    }

    @Override
    public FailureInfo getCause() {
        return parent;
    }

    @Override
    public final String getMessage() {
        return name;
    }
}

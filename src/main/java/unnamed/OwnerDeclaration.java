package unnamed;

/** Written from its callers (PropertyGetter, PropertyBase): the container (class or file) a reflected property is declared in. */
public final class OwnerDeclaration {
    public final Object container;

    public OwnerDeclaration(Object container) {
        this.container = container;
    }

    @Override
    public String toString() {
        return String.valueOf(container);
    }
}

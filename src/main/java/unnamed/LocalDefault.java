package unnamed;

/**
 * Written from its one user (SharedInstances, where the decompiled name IntHolder stood for it; IntHolder is an int
 * reference elsewhere): the default factory of a provided value, kind its lambda number; there is no value until one
 * is provided.
 */
public final class LocalDefault implements Supplier {
    public final int kind;

    public LocalDefault(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }
}

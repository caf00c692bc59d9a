package unnamed;

public final class PackageVisibility extends NamedPolicy {

    public static final PackageVisibility PACKAGE = new PackageVisibility("package", false);

    /**
     * Returns 0 for the same instance, 1 when other ranks below package visibility, and -1
     * otherwise.
     */
    @Override
    public final Integer compareVisibility(NamedPolicy other) {
        // A null other throws NullPointerException.
        other.getClass();
        if (this == other) {
            return 0;
        }
        java.util.Map order = VisibilityOrder.ORDER;
        // Only the private visibilities rank below package visibility
        if (other == ModifierVisibility.PRIVATE || other == RestrictedVisibility.INSTANCE) {
            return 1;
        }
        return -1;
    }

    @Override
    public final String toDisplayString() {
        return "public/*package*/";
    }

    @Override
    public final NamedPolicy getEnclosing() {
        return Visibilities.INSTANCE;
    }

    public PackageVisibility(String name, boolean publicApi) {
        super(name, publicApi);
    }
}

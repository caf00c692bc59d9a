package unnamed;

/** Stand-in written from its caller: the lambdas of a reflected property, selected by kind. */
public final class PropertyLambda implements Supplier {
    public final int kind;
    public final ReflectPropertyModel property;

    public PropertyLambda(int kind, ReflectPropertyModel property) {
        this.kind = kind;
        this.property = property;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
                // the property's Java type
                return property.javaType;
            default:
                throw new IllegalStateException("PropertyLambda kind " + kind);
        }
    }
}

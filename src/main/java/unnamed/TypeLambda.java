package unnamed;

/** Stand-in written from its callers: the lambdas of a reflected type (KTypeImpl), selected by kind. */
public final class TypeLambda implements Supplier {
    public final ReflectTypeImpl owner;
    public final int kind;

    public TypeLambda(ReflectTypeImpl owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                // the owner's Java type, which its argument types are read from
                return owner.javaType.invoke();
            default:
                throw new IllegalStateException("TypeLambda kind " + kind);
        }
    }
}

package unnamed;

/**
 * Written from its caller (NodeListSupplier, through AppHelpers.buildTypeParameters): the tree's
 * FunctionClassDescriptor as the invoke builder reads a function interface class (zh2): its type parameters
 * P1..Pn, R, the package it is declared in, and its this-receiver.
 */
public final class FunctionClassAdapter extends zh2 {
    public final FunctionClassDescriptor descriptor;
    private final il3 receiver;

    public FunctionClassAdapter(FunctionClassDescriptor descriptor) {
        super(descriptor.typeParameters);
        this.descriptor = descriptor;
        this.receiver = new il3() {
            @Override
            public String toString() {
                return "<this> of " + descriptor;
            }
        };
    }

    @Override
    public il3 p0() {
        return receiver;
    }

    @Override
    public Declaration containingDeclaration() {
        return descriptor.containingDeclaration;
    }
}

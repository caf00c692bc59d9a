package unnamed;

import java.util.List;

/** Written from its caller (FunctionClassDescriptor): the type constructor of a FunctionN/KFunctionN class, its parameters P1..Pn and R. */
public final class FunctionTypeConstructor implements TypeConstructorRef {
    public final FunctionClassDescriptor descriptor;

    public FunctionTypeConstructor(FunctionClassDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public ClassifierModel getClassifier() {
        return descriptor;
    }

    public List getParameters() {
        return descriptor.typeParameters;
    }

    @Override
    public String toString() {
        return descriptor.toString();
    }
}

/*
 * Supplies nodes for a classifier descriptor: kind 0 builds at most one entry of type parameters
 * for a FunctionClassDescriptor, and any other kind returns ew1.l.
 */
package unnamed;

import java.util.List;

public final class NodeListSupplier extends DescriptorSupplier {
    public final int kind;

    public NodeListSupplier(AppConfig appConfig, ClassifierDescriptor classifierDescriptor, int kind) {
        super(appConfig, classifierDescriptor);
        this.kind = kind;
    }

    @Override
    public final List getNodes() {
        switch (this.kind) {
            case 0:
                List emptyList = ew1.l;
                // Kind 0 casts the descriptor to FunctionClassDescriptor, so any other descriptor
                // type throws ClassCastException here.
                FunctionClassDescriptor functionClassDescriptor = (FunctionClassDescriptor) this.descriptor;
                FunctionKind functionKind = functionClassDescriptor.functionKind;
                // FUNCTION builds the parameters with false and SUSPEND_FUNCTION with true; any
                // other function kind gets ew1.l.
                if (ObjectUtils.isEqual(functionKind, FunctionKinds.FUNCTION)) {
                    return ListFactory.singletonList(AppHelpers.buildTypeParameters(functionClassDescriptor, false));
                }
                if (!ObjectUtils.isEqual(functionKind, SuspendFunctionKind.SUSPEND_FUNCTION)) {
                    return emptyList;
                }
                return ListFactory.singletonList(AppHelpers.buildTypeParameters(functionClassDescriptor, true));
            default:
                return ew1.l;
        }
    }
}

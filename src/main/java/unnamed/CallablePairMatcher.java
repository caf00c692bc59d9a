package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Written from its callers (FileTextReader; kotlin-reflect's DescriptorEquivalenceForOverrides):
 * kind 0 tells whether two classifiers are the same when comparing the pair of callables: equal,
 * or type parameters of first and second at the same index.
 */
public final class CallablePairMatcher implements Function2 {
    public final int kind;
    public final CallableDeclaration first;
    public final CallableDeclaration second;
    public final boolean allowCopies;

    public CallablePairMatcher(int kind, CallableDeclaration first, CallableDeclaration second, boolean allowCopies) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.allowCopies = allowCopies;
    }

    @Override
    public Object invoke(Object a, Object b) {
        if (a == null ? b == null : a.equals(b)) {
            return Boolean.TRUE;
        }
        if (a instanceof TypeParameterDeclaration && b instanceof TypeParameterDeclaration) {
            return FileTextReader.FIRST.areTypeParametersEquivalent((TypeParameterDeclaration) a, (TypeParameterDeclaration) b,
                    allowCopies, (x, y) -> x == first && y == second);
        }
        return Boolean.FALSE;
    }
}

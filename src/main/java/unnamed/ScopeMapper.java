/*
 * Looks a Name up in the owner's member scope and hands the name and the members found to
 * owner.processResult. Kind 0 asks for contributed functions and any other kind for contributed
 * variables, both with the FOR_NON_TRACKED_SCOPE location. A null name goes to
 * ReferenceScope.reportNull with a code that differs by kind, and the throw null after that call
 * ends the branch.
 */
package unnamed;

public final class ScopeMapper implements SuspendStep {
    public final int kind;
    public final ReferenceScope owner;

    public ScopeMapper(ReferenceScope owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // unnamed.SuspendStep
    public final Object invoke(Object obj) {
        Name ref = (Name)obj;
        LookupLocation mode = LookupLocation.FOR_NON_TRACKED_SCOPE;
        int kind = this.kind;
        ReferenceScope owner = this.owner;
        switch (kind) {
            case 0:
                if (ref == null) {
                    ReferenceScope.reportNull(8);
                } else {
                    return owner.processResult(ref, owner.memberScope().getContributedFunctions(ref, mode));
                }

                throw null;
            default:
                if (ref == null) {
                    ReferenceScope.reportNull(4);
                } else {
                    return owner.processResult(ref, owner.memberScope().getContributedVariables(ref, mode));
                }

                throw null;
        }
    }
}

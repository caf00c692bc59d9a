/*
 * Adapts the owner's scheduleFrameEndCallback into a comparable function reference. Equality and
 * hashing both go through a freshly built AdaptedReference, which keeps equals and hashCode
 * consistent.
 */
package unnamed;

public final class FrameEndCallbackAdapter implements kotlin.Function, ReferenceAdapter {
    public final RecomposerHandle owner;

    public FrameEndCallbackAdapter(RecomposerHandle owner) {
        this.owner = owner;
    }

    @Override
    public final FunctionReferenceBase getFunctionReference() {
        return new AdaptedReference(1, this.owner, RecomposerHandle.class, "scheduleFrameEndCallback", "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;", 0, 0);
    }

    @Override
    public final boolean equals(Object other) {
        // The other object must be both a kotlin.Function and a ReferenceAdapter, and only the two
        // references are compared.
        if (other instanceof kotlin.Function && other instanceof ReferenceAdapter) {
            return this.getFunctionReference().equals(((ReferenceAdapter) other).getFunctionReference());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.getFunctionReference().hashCode();
    }
}

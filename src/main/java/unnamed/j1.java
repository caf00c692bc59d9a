package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound references to functions without arguments (Kotlin's FunctionReferenceImpl: arity, receiver,
 * owner, name, signature, flags; the seventh argument is 0 at every caller). The last argument
 * picks the function: 9 and 10 are SessionStore.currentToken, which SessionStore has as getAccessToken.
 */
public final class j1 extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public j1(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 9:
            case 10:
                return ((SessionStore) getBoundReceiver()).getAccessToken();
            default:
                throw new IllegalStateException("No function reference of kind " + kind);
        }
    }
}

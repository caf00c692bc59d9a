package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound references to functions without arguments (Kotlin's FunctionReferenceImpl: arity, receiver,
 * owner, name, signature, flags; the seventh argument is 0 at every caller). The last argument
 * picks the function: 9 and 10 are SessionStore.currentToken, which SessionStore has as getAccessToken.
 * Any other kind calls the receiver's no-argument method of that name, as the reference names it.
 */
public final class j1 extends FunctionReferenceImpl implements Function0, KFunction, na3 {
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
                try {
                    java.lang.reflect.Method method = getBoundReceiver().getClass().getMethod(getName());
                    Object result = method.invoke(getBoundReceiver());
                    return method.getReturnType() == void.class ? kotlin.Unit.INSTANCE : result;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Function reference " + getName() + " of kind " + kind, e);
                }
        }
    }

}

package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound references to functions without arguments as ReferenceScreenContent makes them (Kotlin's
 * FunctionReferenceImpl: arity, receiver, owner, name, signature, flags; the seventh argument is 0):
 * calling one calls the receiver's no-argument method of that name (HomeViewModel.loadMore,
 * dismissTopicPrompt). kind only tells the call sites apart.
 */
public final class ActionReference extends FunctionReferenceImpl implements ah2, KFunction {
    public final int kind;

    public ActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object a() {
        try {
            java.lang.reflect.Method method = getBoundReceiver().getClass().getMethod(getName());
            Object result = method.invoke(getBoundReceiver());
            return method.getReturnType() == void.class ? kotlin.Unit.INSTANCE : result;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Function reference " + getName() + " of kind " + kind, e);
        }
    }
}

package unnamed;

/**
 * Bound references to functions without arguments as ReferenceScreenContent makes them (Kotlin's
 * FunctionReferenceImpl, here over FunctionReferenceBase: arity, receiver, owner, name, signature, flags; the seventh argument is 0):
 * calling one calls the receiver's no-argument method of that name (HomeViewModel.loadMore,
 * dismissTopicPrompt). kind only tells the call sites apart.
 */
public class ActionReference extends FunctionReferenceBase implements ah2 {
    public final int kind;

    public ActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags, unused);
        this.kind = kind;
    }

    @Override
    public Object a() {
        try {
            java.lang.reflect.Method method = receiver.getClass().getMethod(getName());
            Object result = method.invoke(receiver);
            return method.getReturnType() == void.class ? kotlin.Unit.INSTANCE : result;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Function reference " + getName() + " of kind " + kind, e);
        }
    }
}

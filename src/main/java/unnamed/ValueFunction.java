package unnamed;

/** Stand-in: kotlin's Function1 under the decompiled name, its body written as run(argument). */
public interface ValueFunction extends kotlin.jvm.functions.Function1<Object, Object> {
    Object run(Object argument);

    @Override
    default Object invoke(Object argument) {
        return run(argument);
    }
}

package unnamed;

/** kotlin's Function0 read through get() under the decompiled name; invoke() reads get(). */
public interface ValueSource extends kotlin.jvm.functions.Function0<Object> {
    Object get();

    @Override
    default Object invoke() {
        return get();
    }
}

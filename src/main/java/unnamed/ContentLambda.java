package unnamed;

/** A composable lambda as the decompiled classes implement it: call(composer, changed), which invoke runs. */
public interface ContentLambda extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object call(Object composer, Object changed);

    @Override
    default Object invoke(Object composer, Object changed) {
        return call(composer, changed);
    }
}

package unnamed;

/** Stand-in: a composable lambda of one parameter (kotlin's Function3 with the composer and flags) under its implementors' method name render. */
public interface Composable3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object render(Object p1, Object composer, Object changed);

    @Override
    default Object invoke(Object p1, Object composer, Object changed) {
        return render(p1, composer, changed);
    }
}

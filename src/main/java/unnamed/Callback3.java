package unnamed;

/** Stand-in: kotlin's Function1 under the name the living-reference screen's section callback has. */
public interface Callback3 extends kotlin.jvm.functions.Function1<Object, Object> {
}

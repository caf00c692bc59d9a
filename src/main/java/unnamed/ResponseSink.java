package unnamed;

/** Written from its callers (AutofillTextController, AutofillLambda): a text field's onValueChange; deliver hands it a new value. */
public interface ResponseSink extends kotlin.jvm.functions.Function1<Object, Object> {
    default void deliver(Object value) {
        invoke(value);
    }
}

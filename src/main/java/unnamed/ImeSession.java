package unnamed;

/** Written from its caller (AutofillLambda): the text input session (EditSink) under its update name. */
public interface ImeSession extends EditSink {
    default void update(Object oldValue, TextValue newValue) {
        submit(oldValue, newValue);
    }
}

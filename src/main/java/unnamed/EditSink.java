package unnamed;

/** Written from its caller (AutofillTextController.insertText): Compose's TextInputSession.updateState, the input method told of a new value. */
public interface EditSink {
    void submit(Object oldValue, TextValue newValue);
}

package unnamed;

/**
 * Written from its caller (AutofillLambda): Compose's LegacyTextFieldState, the parts an edit reads: the input
 * session while one is open, the edit processor and onValueChange.
 */
public class TextInputState {
    public ImeSession inputSession;
    public final EditProcessor editBuffer = new EditProcessor();
    public ResponseSink onValueChange;
}

package unnamed;

/**
 * Written from its callers (AutofillTextController, AutofillLambda): the text field state as its semantics node holds
 * it. editor, responder and factory are the input session, onValueChange and edit processor under the names
 * insertText reads (setSession and setOnValueChange set both names); the autofill flags are states; the layout
 * result is the autofill entry.
 */
public class AutofillSession extends TextInputState {
    public EditSink editor;
    public ResponseSink responder;
    public final EditProcessor factory = editBuffer;
    public final MutableStateHolder autofillHighlighted = new SnapshotMutableState(Boolean.FALSE, PolicyHolder.STRUCTURAL);
    public final MutableStateHolder autofillApplied = new SnapshotMutableState(Boolean.FALSE, PolicyHolder.STRUCTURAL);
    public AutofillEntry layoutResult;

    public void setSession(ImeSession session) {
        inputSession = session;
        editor = session;
    }

    public void setOnValueChange(ResponseSink onValueChange) {
        this.onValueChange = onValueChange;
        this.responder = onValueChange;
    }

    public AutofillEntry autofillEntry() {
        return layoutResult;
    }
}

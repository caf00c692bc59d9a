package unnamed;

/** Written from its caller (SelectionClearCallback, through NotesWebBridge.finishRequest): a selection request's completion, told once the page has answered. */
public interface o96 {
    void complete();
}

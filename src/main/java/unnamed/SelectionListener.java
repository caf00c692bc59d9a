package unnamed;

/** Written from its caller (SelectionClearCallback): who gets a selection the notes page reported. */
public interface SelectionListener {
    void onSelection(SelectionTarget target, SelectionPayload selection);
}

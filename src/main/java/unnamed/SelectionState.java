package unnamed;

/** Written from its caller (ActionRunnable kind 3): Compose's selection Handle, the handle being dragged. */
public enum SelectionState {
    Cursor, SelectionStart, SelectionEnd
}

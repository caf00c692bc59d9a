package unnamed;

/** Written from its caller (QueryFunction case 2): what a scroll request follows; Cursor, the text cursor. */
public enum Mode {
    Cursor
}

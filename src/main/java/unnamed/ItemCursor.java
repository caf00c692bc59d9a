package unnamed;

/** Stand-in written from its callers (GridResultContinuation: the item cursor process keeps across a suspension). */
public class ItemCursor {
}

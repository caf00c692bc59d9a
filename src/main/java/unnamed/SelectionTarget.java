package unnamed;

/**
 * Written from its caller (SelectionClearCallback): what a selection request was made for, handed back to the
 * bridge's selection listener with the selection; nothing of it is read there. A chapter page's request is made for
 * the action menu's entry chosen (MenuEntry).
 */
public interface SelectionTarget {
}

/*
 * Focus states that tell apart unfocused fields that are empty from those holding content.
 */
package unnamed;

public enum FocusState {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty
}

/*
 * Three visibility states; ordinals follow declaration order Visible, Invisible, Gone.
 */
package unnamed;

public enum VisibilityState {
    Visible,
    Invisible,
    Gone;

    private VisibilityState() {
    }
}

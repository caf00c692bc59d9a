/*
 * Three transition phases, declared in the order PreEnter, Visible, PostExit, which also fixes
 * their ordinals 0 to 2.
 */
package unnamed;

public enum TransitionPhase {
    PreEnter,
    Visible,
    PostExit;

    TransitionPhase() {
    }
}

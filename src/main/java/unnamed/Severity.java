/*
 * Three severity levels whose ordinals follow the declaration order: WARNING, ERROR, HIDDEN.
 */
package unnamed;

public enum Severity {
   WARNING,
   ERROR,
   HIDDEN;
}

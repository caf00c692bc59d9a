/*
 * Three settings for a switch: automatic, forced off or forced on.
 */
package unnamed;

public enum ToggleState {
    AUTO,
    OFF,
    ON;

}

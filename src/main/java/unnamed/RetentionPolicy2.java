/*
 * Three retention levels; ordinals follow the order RUNTIME, BINARY, SOURCE.
 */
package unnamed;

public enum RetentionPolicy2 {
    RUNTIME,
    BINARY,
    SOURCE;

    private RetentionPolicy2() {
    }
}

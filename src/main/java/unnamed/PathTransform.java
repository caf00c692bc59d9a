/*
 * Single-method contract that maps a Modifier2 path and a progress value to a new Modifier2.
 */
package unnamed;

public interface PathTransform {
    Modifier2 transform(Modifier2 path, float progress);
}

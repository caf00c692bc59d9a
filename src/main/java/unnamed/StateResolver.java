/*
 * Single-method contract that maps a Key to its ResolvedState.
 */
package unnamed;

public interface StateResolver {
   ResolvedState resolve(Key key);
}

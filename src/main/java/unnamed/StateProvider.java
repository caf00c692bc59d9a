/*
 * Declares one method, a, which returns a StateValue for implementers to supply.
 */
package unnamed;

public interface StateProvider {
    StateValue a();
}

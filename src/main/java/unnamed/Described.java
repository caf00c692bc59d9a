/*
 * Contract for objects that can return a String description of themselves.
 */
package unnamed;

public interface Described {
   String describe();
}

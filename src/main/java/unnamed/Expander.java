/*
 * Maps one element to an Iterable of results.
 */
package unnamed;

public interface Expander {
    Iterable expand(Object element);

}

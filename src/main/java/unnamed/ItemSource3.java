/*
 * Indexed item source: get and size read items, indexOf finds one, bind hands an item to a
 * composer, and find returns null unless overridden.
 */
package unnamed;

public interface ItemSource3 {
    default Object find(int i) {
        return null;
    }

    Object get(int i);

    int size();

    int indexOf(Object obj);

    void bind(int i, Object obj, ComposerHandle composer, int flags);
}

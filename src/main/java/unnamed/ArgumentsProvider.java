/*
 * Supplies a list of items, returned as a raw, untyped List.
 */
package unnamed;

import java.util.List;

public interface ArgumentsProvider {
   List getItems();
}

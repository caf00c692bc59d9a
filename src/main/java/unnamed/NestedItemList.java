/*
 * List that also exposes a separate list of items through getItems.
 */
package unnamed;

import java.util.List;

public interface NestedItemList extends List {
    List getItems();
}

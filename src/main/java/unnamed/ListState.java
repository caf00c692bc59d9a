/*
 * BaseState subclass that adds one mutable, untyped list of items.
 */
package unnamed;

import java.util.List;

public final class ListState extends BaseState {
    public List items;
}

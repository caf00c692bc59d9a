/*
 * Declares one operation mapping a list of items to a Pair3.
 */
package unnamed;

import java.util.List;

public interface ListMapper {
    Pair3 map(List items);
}

/*
 * Abstract list base where subclasses implement count and removeAt; size and remove(int) are final
 * and forward to them.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class FixedRemovableList extends AbstractList implements List, qa3 {

    public FixedRemovableList() {}

    @Override
    public final Object remove(int index) {
        return this.removeAt(index);
    }

    public abstract Object removeAt(int index);

    @Override
    public final int size() {
        return this.count();
    }

    public abstract int count();

    public FixedRemovableList(int i) {}
}

package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/** Written from its caller (ConstructorCaller, kotlin's SpreadBuilder): call arguments, spread arrays and single ones. */
public final class ArgumentList {
    public final ArrayList items;

    public ArgumentList(int capacity) {
        this.items = new ArrayList(capacity);
    }

    public void addSpread(Object[] array) {
        if (array != null) {
            Collections.addAll(items, array);
        }
    }

    public void add(Object element) {
        items.add(element);
    }
}

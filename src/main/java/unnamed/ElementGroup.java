package unnamed;

import java.util.Collection;

/** Written from its caller (ContentNotificationHelper.elementsOf): a node whose elements a graph walk visits next. */
public interface ElementGroup {
    Collection elements();

    /** The group this one stands for (itself unless it wraps another). */
    default ElementGroup unwrap() {
        return this;
    }
}

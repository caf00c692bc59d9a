package unnamed;

import java.util.Collections;
import java.util.List;

/** Written from its caller (TrimPathContent): the empty path data a vector path starts with (Compose's EmptyPath). */
public final class EmptyListHolder {
    public static final List EMPTY = Collections.emptyList();

    private EmptyListHolder() {
    }
}

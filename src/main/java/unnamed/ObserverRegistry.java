package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Written from its caller (ReaderOpenContinuation): a fragment's lifecycle observers (androidx FragmentManager's lifecycle callbacks), in the order added. */
public final class ObserverRegistry {
    public final List<Object> entries = new ArrayList<>();
}

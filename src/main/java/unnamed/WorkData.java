package unnamed;

import java.util.Collections;
import java.util.Map;

/** Written from its callers (the workspec rows of QueryFunction and RoomQueryTask): WorkManager's Data, a work's input or output values by key. */
public final class WorkData {
    public static final WorkData EMPTY = new WorkData(Collections.emptyMap());

    public final Map<String, Object> values;

    public WorkData(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(values);
    }
}

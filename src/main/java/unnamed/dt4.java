package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Written from its caller (NavigationEventInput.detach; androidx navigationevent's processor): the input holding the current gesture (h,
 * g its priority, f its pending transition), the queued transitions, and the state (a) it reports.
 */
public final class dt4 {
    public final a17 a = MutableStateFlowFactory.create(et4.d);
    public at4 f;
    public int g;
    public Object h;
    public final List<at4> queue = new ArrayList<>();

    /** Takes the first queued transition of the priority (-1: of any), or null. */
    public at4 c(int priority) {
        for (int i = 0; i < queue.size(); i++) {
            at4 pending = queue.get(i);
            if (priority == -1 || pending.priority == priority) {
                return queue.remove(i);
            }
        }
        return null;
    }
}

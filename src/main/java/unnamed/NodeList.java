package unnamed;

import java.util.ArrayList;

/**
 * Written from its callers (FinishingState, ResumeOnCancel): kotlinx JobSupport's NodeList. add(node,
 * permission) appends unless an IndexHolder already in the list (kotlinx's ListClosed) forbids that
 * permission bit; adding an IndexHolder with bit 2 closes the list to completion handlers.
 */
public final class NodeList {
    private final ArrayList<Object> nodes = new ArrayList<>();

    public synchronized boolean add(Object node, int permission) {
        for (Object existing : nodes) {
            if (existing instanceof IndexHolder && (((IndexHolder) existing).index & permission) != 0) {
                return false;
            }
        }
        nodes.add(node);
        return true;
    }

    @Override
    public synchronized String toString() {
        return "List{" + nodes + "}";
    }
}

package unnamed;

import java.util.ArrayDeque;

/** Written from its caller (MultiStepLambda kind 11; Compose's Draggable): the drag movements not yet applied, oldest first, and the velocity they give. */
public final class DragTracker {
    public final ArrayDeque<PointerSample> queue = new ArrayDeque<>();
    public final VelocityPair velocity = new VelocityPair();

    public static PointerSample poll(ArrayDeque<PointerSample> queue) {
        synchronized (queue) {
            return queue.pollFirst();
        }
    }

    public void offer(PointerSample sample) {
        synchronized (queue) {
            queue.addLast(sample);
        }
    }
}

package unnamed;

/** Written from its caller (TaskDispatcher kind 7): Compose's BringIntoViewRequestPriorityQueue, its requests (the last is the innermost). */
public final class BringIntoViewQueue {
    public final NodeVector items = new NodeVector();
}

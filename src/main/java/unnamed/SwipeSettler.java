package unnamed;

/** Written from its caller (DispatchLambda case 3): a draggable's state, settled with the fling velocity; gives the settling work. */
public interface SwipeSettler {
    Object settle(float velocity);
}

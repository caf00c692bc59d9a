package unnamed;

/** Written from its caller (DispatchLambda case 22): takes the fling velocity on the drag's axis. */
public interface Setter {
    void set(float value);
}

package unnamed;

/** Written from its caller (StateMachineTask kind 7): a handle that the step releases once it has run. */
public interface ReadHandle {
    void release();
}

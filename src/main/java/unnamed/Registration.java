package unnamed;

/** Written from its caller (TaskDispatcher kind 4): a registration released once its group is done. */
public interface Registration {
    void release();
}

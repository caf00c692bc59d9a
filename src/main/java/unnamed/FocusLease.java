package unnamed;

/** Written from its caller (FocusLeaseNode): a pinnable container's pin as that node holds it; acquire pins, release lets go. */
public interface FocusLease {
    void acquire();

    void release();
}

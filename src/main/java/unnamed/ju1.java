package unnamed;

/** Written from its caller (ObservableValueHolder): a holder of one zk2 value that can be read, replaced and copied. */
public interface ju1 {
    /** A new holder with the same value. */
    ju1 a();

    zk2 b();

    void c(zk2 value);
}

package unnamed;

/** Written from its caller (PoolTimeoutAction): a channel that values are offered to (a BoundedBuffer there). */
public interface SendTarget {
}

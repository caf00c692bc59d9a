package unnamed;

/** Written from its caller (EditorActionHandler 10): one observer a LockedMap lists under a key. */
public interface ObserverEntry {
}

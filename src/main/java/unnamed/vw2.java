package unnamed;

/** Written from its callers (EmptyState): kotlinx's Incomplete under its short name: b is isActive, d the handler list. */
public interface vw2 {
    boolean b();

    NodeList d();
}

package unnamed;

/** Stand-in for Compose's ValueHolder: how a composition local's value is read at a point of a composition. */
public interface ValueHolder {
    Object getValue(ComposeContext locals);
}

package unnamed;

/** Written from its callers (MiscUtils' createEmptyChecked helpers and buildInto): a new holder with nothing in it; callers only keep it. */
public final class EmptyHolder {
}

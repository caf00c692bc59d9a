package unnamed;

/** Stand-in written from its callers (kotlin-reflect's JavaClass source handed to a member scope): a marker type. */
public interface ClassSource {
}

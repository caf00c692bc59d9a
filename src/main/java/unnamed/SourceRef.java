package unnamed;

/** Written from its callers (FileTextReader; kotlin-reflect's SourceElement): where a declaration comes from. */
public interface SourceRef {
}

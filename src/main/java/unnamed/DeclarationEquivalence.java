package unnamed;

/** Written from its callers (FileTextReader; kotlin-reflect's DescriptorEquivalenceForOverrides). */
public interface DeclarationEquivalence {
    boolean areEquivalent(Declaration first, Declaration second, boolean allowCopies);
}

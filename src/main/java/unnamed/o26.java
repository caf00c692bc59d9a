package unnamed;

/** Stand-in: a declared type its callers give Composer.Empty (ComposerEmpty). */
public interface o26 {
    /** structuralEqualityPolicy (merged into this name by the shrinker): equal by equals. */
    Object A = CompatApi.STRUCTURAL_EQUALITY_POLICY;
}

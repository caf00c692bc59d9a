package unnamed;

/** Stand-in: a declared type its callers give Composer.Empty (ComposerEmpty). */
public interface o26 {
    /** structuralEqualityPolicy (merged into this name by the shrinker): equal by equals. */
    Object A = CompatApi.STRUCTURAL_EQUALITY_POLICY;

    /** The JSON a page script answered with, unwrapped from evaluateJavascript's string (CompatApi.normalizeJson); null for none. */
    static String p(String raw) {
        return CompatApi.normalizeJson(raw);
    }
}

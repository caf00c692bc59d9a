package unnamed;

/**
 * Stand-in: the file class of the chapter screen's functions, which the first commit does not
 * hold. Its callers (RestoreReturnSpotAction, LivingReferenceScreenFunction) name it only as the
 * owner of their function references.
 */
public final class LivingReferenceEntryScreenKt {
    private LivingReferenceEntryScreenKt() {
    }
}

package unnamed;

/** Written from its caller (ThrowableHolder): androidx.window's VerificationMode; a failed check throws (STRICT), logs (LOG) or stays quiet (QUIET). */
public enum FailureMode {
    STRICT,
    LOG,
    QUIET
}

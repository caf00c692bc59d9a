package unnamed;

/**
 * Written from its caller (WindowExtensionVersion): androidx.window's VerificationMode, how
 * strictly the window library reports vendor extension faults.
 */
public enum VerificationMode {
    STRICT,
    LOG,
    QUIET
}

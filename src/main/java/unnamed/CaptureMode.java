package unnamed;

/** Written from its caller (TypeSubstitutor): kotlin-reflect's CaptureStatus, why a captured type was made. */
public enum CaptureMode {
    FOR_SUBTYPING, FOR_INCORPORATION, FROM_EXPRESSION
}

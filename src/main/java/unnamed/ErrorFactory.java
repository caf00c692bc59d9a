package unnamed;

/** Written from its callers (ErrorClassDescriptor, EnumTypeResolver): kotlin-reflect's ErrorUtils, error scopes and error types for what could not be resolved. */
public final class ErrorFactory {
    /** The module error declarations belong to. */
    public static final Declaration ERROR_MODULE = () -> null;

    private ErrorFactory() {
    }

    public static ErrorScope createScope(ErrorScopeKind kind, String... formatParams) {
        return new ErrorScope(kind, formatParams);
    }

    public static ErrorTypeConstructor errorType(ErrorTypeKind kind, String... formatParams) {
        return new ErrorTypeConstructor(kind, formatParams);
    }

    public static ErrorTypeInstance create(ErrorTypeKind kind, String... formatParams) {
        return new ErrorTypeInstance(errorType(kind, formatParams), createScope(ErrorScopeKind.SCOPE_FOR_ERROR_TYPE, kind.format(formatParams)),
                kind, ew1.l, false, formatParams);
    }
}

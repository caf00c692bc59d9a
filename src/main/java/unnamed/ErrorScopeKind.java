package unnamed;

/** Written from its callers (ErrorClassDescriptor, ErrorFactory): kotlin-reflect's ErrorScopeKind, why a member scope is an error scope, with its message pattern. */
public enum ErrorScopeKind {
    SCOPE_FOR_ERROR_CLASS("Error scope for class %s with arguments: %s"),
    SCOPE_FOR_ERROR_TYPE("Error scope for type %s");

    public final String debugMessage;

    ErrorScopeKind(String debugMessage) {
        this.debugMessage = debugMessage;
    }
}

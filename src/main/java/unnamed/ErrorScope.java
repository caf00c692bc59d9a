package unnamed;

/** Written from its callers (ErrorClassDescriptor, ErrorFactory): kotlin-reflect's ErrorScope (the tree's a12), the member scope of an error class or type; it holds nothing. */
public final class ErrorScope extends EmptyMemberScope implements a12 {
    public final ErrorScopeKind kind;
    public final String debugMessage;

    public ErrorScope(ErrorScopeKind kind, String... formatParams) {
        this.kind = kind;
        this.debugMessage = String.format(kind.debugMessage, (Object[]) formatParams);
    }

    @Override
    public String toString() {
        return "ErrorScope{" + debugMessage + '}';
    }
}

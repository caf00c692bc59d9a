package unnamed;

/** Written from its callers (ErrorClassDescriptor, EnumTypeResolver, ErrorFactory): kotlin-reflect's ErrorTypeKind, why a type is an error type, with its message pattern. */
public enum ErrorTypeKind {
    ERROR_CLASS("<Error class: %s>"),
    ERROR_ENUM_TYPE("Not found the corresponding enum class for given enum entry %s.%s"),
    ERROR_TYPE("[Error type: %s]");

    public final String debugMessage;

    ErrorTypeKind(String debugMessage) {
        this.debugMessage = debugMessage;
    }

    public String format(String... args) {
        return String.format(debugMessage, (Object[]) args);
    }
}

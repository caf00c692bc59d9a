package unnamed;

/** Written from its caller (ErrorClassDescriptor): kotlin-reflect's SourceElement.NO_SOURCE, a declaration with no source. */
public final class SourceElements {
    public static final SourceElements NONE = new SourceElements();

    private SourceElements() {
    }

    @Override
    public String toString() {
        return "NO_SOURCE";
    }
}

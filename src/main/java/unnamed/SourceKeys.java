package unnamed;

/** Written from its caller (ErrorClassDescriptor): the source key a declaration without a source gets. */
public final class SourceKeys {
    public static final SourceKey DEFAULT = new SourceKey(0);

    private SourceKeys() {
    }
}

package unnamed;

/** Written from its caller (TaskDispatcher kind 16): an opened document whose provider registry is observed. */
public final class PublicationHolder {
    public final Document document;

    public PublicationHolder(Document document) {
        this.document = document;
    }

    /** The document: its providers (a ProviderRegistry) as state. */
    public static final class Document {
        public final State providers;

        public Document(State providers) {
            this.providers = providers;
        }
    }
}

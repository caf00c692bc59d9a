package unnamed;

/** Written from its caller (MessageSchemaRegistry): protobuf's ManifestSchemaFactory and the info factory it asks. */
public final class ManifestSchemaFactory {
    public final int kind;
    public final Object infoFactory = new InfoFactory();

    public ManifestSchemaFactory(int kind) {
        this.kind = kind;
    }
}

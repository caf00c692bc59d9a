package unnamed;

/** Written from its caller (CompositionFactory): Compose's GraphicsLayerImpl; closing it releases what it draws with. */
public interface CompositionBackend extends AutoCloseable {
    @Override
    void close();
}

package unnamed;

/** Written from its caller (CompositionFactory): Compose's GraphicsContext; it creates graphics layers and releases them. */
public interface CompositionProvider {
    CompositionHandle createComposition();

    void disposeComposition(CompositionHandle composition);
}

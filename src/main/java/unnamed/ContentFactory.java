package unnamed;

/** Written from its caller (ComposeLambdaContent kind 10): shows one item that a ContentSlots builder collected. */
public interface ContentFactory {
    void render(Object item, ComposerHandle composer);
}

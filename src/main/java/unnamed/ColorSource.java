package unnamed;

/** Written from its callers (AnimatedNode, ValueCallback): Compose's ColorProducer, a colour read when drawing. */
public interface ColorSource {
    long color();
}

package unnamed;

/** Written from its caller (ReaderWrapper kind 22): the extension step of a transform, a one-argument function. */
public interface ExtensionHandler extends SuspendStep {
}

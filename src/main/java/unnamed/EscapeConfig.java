package unnamed;

/** Written from its caller (ReaderWrapper kind 22): the escaping step of a transform, a one-argument function. */
public interface EscapeConfig extends SuspendStep {
}

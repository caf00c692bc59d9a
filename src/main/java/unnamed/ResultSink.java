package unnamed;

/** Written from its caller (ComposeContentLambda kind 19): where a text classification's result goes. */
public interface ResultSink {
}

package unnamed;

/** Written from its caller (ComposeContentLambda kind 19): a result sink that loads the item for a label and range into the menu, then starts the callback. */
public interface SinkWithCallback extends ResultSink {
    void load(ContentTarget target, String label, long range, WebLoadCallback callback);
}

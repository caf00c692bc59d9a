package unnamed;

/** Written from its caller (ContentInputConnection): androidx OnReceiveContentListener; takes what it can of the content and returns the rest, or null when it took everything. */
public interface ContentConsumer {
    Object onReceiveContent(Object payload);
}

package unnamed;

/** Written from its caller (ContentInputConnection): ViewCompat.performReceiveContent, the content offered to its consumer; what the consumer leaves is returned (null: all taken). */
public final class ViewContentHelper {
    private ViewContentHelper() {
    }

    public static Object performReceiveContent(ContentConsumer consumer, Object payload) {
        if (consumer == null) {
            return payload;
        }
        return consumer.onReceiveContent(payload);
    }
}

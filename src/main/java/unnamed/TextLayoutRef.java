package unnamed;

/** Written from its caller (ContentNotificationHelper.positionAt): a holder of the text layout that positions are read from. */
public final class TextLayoutRef {
    public Object delegate;
}

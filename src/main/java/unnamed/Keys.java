package unnamed;

/** Written from its callers (LambdaDispatcher2; Compose's SemanticsActions): the click and long-click actions. */
public final class Keys {
    public static final SemanticsKey ACTION = new SemanticsKey(SemanticsReceiver.ON_CLICK);
    public static final SemanticsKey SECONDARY_ACTION = new SemanticsKey("Dismiss");

    private Keys() {
    }
}

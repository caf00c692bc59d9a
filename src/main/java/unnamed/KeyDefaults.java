package unnamed;

/** Written from its caller (LambdaDispatcher2 case 17): the state description property (Compose's SemanticsProperties.StateDescription). */
public final class KeyDefaults {
    public static final SemanticsKey STATE = new SemanticsKey("StateDescription");

    private KeyDefaults() {
    }
}

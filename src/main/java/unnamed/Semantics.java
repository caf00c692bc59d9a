package unnamed;

/** Written from its callers (LambdaDispatcher2 cases 5, 17 and the default): the semantics properties the lambdas set, and the label setter. */
public final class Semantics {
    /** The delegated semantics properties in declaration order; 0 is the state description. */
    public static final SemanticsKey[] ARRAY = {KeyDefaults.STATE, new SemanticsKey("ContentDescription")};

    private Semantics() {
    }

    /** contentDescription = label. */
    public static void setLabel(SemanticsReceiver receiver, String label) {
        receiver.put(SemanticsReceiver.CONTENT_DESCRIPTION, label);
    }
}

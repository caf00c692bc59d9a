package unnamed;

/** Stand-in: sets the kind property on a semantics receiver. */
public final class ScopeConfigurer {
    public static final String KIND = "Kind";

    public static void setKind(SemanticsReceiver receiver, int kind) {
        receiver.put(KIND, kind);
    }
}

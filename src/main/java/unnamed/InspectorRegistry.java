package unnamed;

/** Written from its caller (MultiFunction's default kind, which reads INSPECTOR before making the item): the one ComposeInspector. */
public final class InspectorRegistry {
    public static final ComposeInspector INSPECTOR = new ComposeInspector();

    private InspectorRegistry() {
    }
}

package unnamed;

/** Written from its caller (MultiFunction's default kind): the inspector object InspectorRegistry holds; nothing reads a member. */
public final class ComposeInspector {
}

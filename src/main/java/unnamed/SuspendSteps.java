package unnamed;

/** Written from its callers (kotlin-reflect's MemberScope.ALL_NAME_FILTER): NONE filters no name out. */
public final class SuspendSteps {
    public static final SuspendStep NONE = name -> Boolean.TRUE;

    private SuspendSteps() {
    }
}

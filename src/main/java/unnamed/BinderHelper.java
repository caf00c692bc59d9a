package unnamed;

/**
 * Written from its caller LibraryActionTask: Compose's semantics setters (SemanticsPropertiesKt)
 * under that file's names: content description, state description, live region and role.
 */
public final class BinderHelper {
    /** The semantics properties' delegate slots (Compose's $$delegatedProperties); 11 is TraversalIndex. */
    public static final ColumnInfo[] COLUMNS = new ColumnInfo[12];

    private BinderHelper() {
    }

    public static void bindString(Binder binder, String description) {
        binder.put(SemanticsReceiver.CONTENT_DESCRIPTION, description);
    }

    public static void bindText(Binder binder, String state) {
        binder.put("StateDescription", state);
    }

    /** Live region: 0 polite, 1 assertive. */
    public static void bindInt(Binder binder, int mode) {
        binder.put("LiveRegion", mode);
    }

    /** Role: 0 button ... 5 image. */
    public static void bindType(Binder binder, int role) {
        binder.put("Role", role);
    }
}

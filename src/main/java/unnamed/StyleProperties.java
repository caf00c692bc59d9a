package unnamed;

import kotlin.reflect.KProperty;

/** Written from its caller (StyleApplier): the semantics setters it calls (content description, selected) and the delegated properties. */
public final class StyleProperties {
    public static final KProperty[] keys = SemanticsHelpers.properties;

    private StyleProperties() {
    }

    public static void putName(StyleBuilder builder, String description) {
        builder.put(SemanticsReceiver.CONTENT_DESCRIPTION, description);
    }

    public static void putFlag(StyleBuilder builder, boolean selected) {
        builder.put(SelectedSemantics.SELECTED, selected);
    }
}

package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

/**
 * Stand-in for Compose's SemanticsPropertiesKt as ArticleTransform calls it: the references of the
 * delegated semantics properties (in Compose's order) and two setters, the role (an int, 0 is
 * Button) and the one-argument marker (heading).
 */
public final class SemanticsHelpers {
    private static final String[] NAMES = {"stateDescription", "progressBarRangeInfo", "paneTitle", "liveRegion",
            "focused", "isTraversalGroup", "isContainer", "traversalIndex", "horizontalScrollAxisRange",
            "verticalScrollAxisRange", "role", "testTag", "size"};
    public static final KProperty[] properties = new KProperty[NAMES.length];

    static {
        for (int i = 0; i < NAMES.length; i++) {
            properties[i] = new MutablePropertyReference1Impl(SemanticsReceiver.class, NAMES[i], "get" + NAMES[i] + "()Ljava/lang/Object;", 1);
        }
    }

    private SemanticsHelpers() {
    }

    public static void applyInt(SemanticsReceiver receiver, int role) {
        receiver.put("Role", role);
    }

    /** The shape a node's semantics report (Compose's SemanticsProperties.Shape). */
    public static void applyShape(SemanticsReceiver receiver, qq6 shape) {
        receiver.put("Shape", shape);
    }

    public static void applyDefault(SemanticsReceiver receiver) {
        receiver.put("Heading", kotlin.Unit.INSTANCE);
    }
}

package unnamed;

/**
 * Stand-in for GlanceModifier's companion: the empty modifier.
 */
public final class WidgetModifierDefaults {
    public static final WidgetModifier none = new WidgetModifier() {
        @Override
        public String toString() {
            return "GlanceModifier";
        }
    };

    private WidgetModifierDefaults() {
    }
}

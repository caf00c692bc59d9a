package unnamed;

/**
 * Stand-in for Glance's GlanceModifier: an ordered set of element modifiers (a marker here).
 */
public interface WidgetModifier {
}

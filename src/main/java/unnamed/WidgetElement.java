package unnamed;

/**
 * Stand-in for Glance's Emittable: a node of the widget tree with its modifier.
 */
public interface WidgetElement {
    WidgetElement copy();

    WidgetModifier getModifier();

    void setModifier(WidgetModifier modifier);
}

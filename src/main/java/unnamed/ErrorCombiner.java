package unnamed;

/**
 * Written from its callers (ConfiguredInvoker, ContentSlotLambda); the shrinker keeps several screens'
 * helpers under this name. render is a row of two actions around a name: tapping the leading side
 * runs first, the trailing side second (reversed swaps the sides); when not enabled nothing runs.
 */
public final class ErrorCombiner {
    /** RectangleShape, the shape PainterNode fills without an outline. */
    public static final qq6 DEFAULT = qq6.RECTANGLE;

    private ErrorCombiner() {
    }

    /** A layout's own bounds in its local coordinates (ReaderUtils2.getBoundingBox maps them to the root's). */
    public static RectBox I(ej3 coordinates, boolean clipBounds) {
        CoordinatorBase coordinator = (CoordinatorBase) coordinates;
        return new RectBox(0f, 0f, coordinator.width, coordinator.height);
    }

    public static void render(boolean enabled, String name, boolean reversed, Supplier first, Supplier second,
                              ComposerHandle composer, int changed) {
        composer.startReplaceGroup(-1206357040);
        Supplier leading = reversed ? second : first;
        Supplier trailing = reversed ? first : second;
        NodeLayout.emit(composer, null, zg6.a(null, null, composer, 0), () -> {
            ItemText.show("‹", null, () -> enabled ? leading.invoke() : UnitObject.INSTANCE, composer);
            ComposeText.text(name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 262142);
            ItemText.show("›", null, () -> enabled ? trailing.invoke() : UnitObject.INSTANCE, composer);
        });
        composer.endGroup(false);
    }

    /** Material icon: the notes icon. */
    public static VectorIcon notesIcon() {
        return PlaceholderIcons.get("Filled.EditNote");
    }
}

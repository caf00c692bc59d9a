package unnamed;

/** Written from its caller (ContentNotificationHelper): an empty Box, which only draws its modifier. */
public final class LayoutBox {
    private LayoutBox() {
    }

    public static void render(Modifier2 modifier, ComposerHandle composer, int changed) {
        NodeLayout.emit(composer, modifier, js0.a(null, null, composer, 0), () -> {
        });
    }
}

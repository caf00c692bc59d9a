package unnamed;

import java.util.List;

/** Written from its caller (DeferredCall kind 1): a section in a column, its title over one line per item (16 dp in, 8 dp apart). */
public final class SectionRenderer {
    private SectionRenderer() {
    }

    public static void render(SectionModel section, List items, ComposerHandle composer, int changed) {
        composer.startReplaceGroup(-1640381187);
        NodeLayout.emit(composer, c48.V(null, 16.0F, 8.0F), js0.a(null, null, composer, 0), () -> {
            ComposeText.text(section.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            for (Object item : items) {
                ComposeText.text(String.valueOf(item), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            }
        });
        composer.endReplaceGroup(false);
    }
}

package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (NoteToolbarContent): a toolbar button's content, its icon over its label, tabSpacing
 * apart (index is the button's place in the row).
 */
public final class ToolbarButtonLabel implements Function2<Object, Object, Object> {
    private final VectorIcon icon;
    private final float spacing;
    private final String label;

    public ToolbarButtonLabel(VectorIcon icon, int index, float spacing, String label) {
        this.icon = icon;
        this.spacing = spacing;
        this.label = label;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        NodeLayout.emit(composer, null, js0.a(tu.d(spacing), ec0.z, composer, 0), () -> {
            Icon2.icon(icon, null, null, 0L, composer, 48, 12);
            ComposeText.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 262142);
        });
        return kotlin.Unit.INSTANCE;
    }
}

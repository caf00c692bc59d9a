package unnamed;

import kotlin.jvm.functions.Function3;

/** Written from its caller (SectionContentLambda kind 0): the holiday list button's icon: collapse while expanded, else expand. */
public final class nt implements Function3<Object, Object, Object, Object> {
    public final tp4 expanded;
    public final int kind;

    public nt(tp4 expanded, int kind) {
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        boolean open = (Boolean) expanded.getValue();
        Icon2.a(PlaceholderIcons.get(open ? "Filled.ExpandLess" : "Filled.ExpandMore"),
                Localizer.localized(open ? "\u6536\u8d77" : "\u5c55\u5f00", open ? "Collapse" : "Expand"), null, 0L, (ComposerHandle) composer, 0, 12);
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

import java.util.Set;

/**
 * Written from its caller (ComposeBlockLambda mode 1): the content of a selectable list (kind 2): one row per item,
 * its text, marked with a check while the selection holds it; a tap hands the item to onOpen, the check button to
 * onToggle.
 */
public final class SelectionAction implements SuspendStep {
    private final ReaderAction1 rows;
    private final Set selected;
    private final SuspendStep onOpen;
    private final SuspendStep onToggle;
    private final int kind;

    public SelectionAction(ReaderAction1 rows, Set selected, SuspendStep onOpen, SuspendStep onToggle, int kind) {
        this.rows = rows;
        this.selected = selected;
        this.onOpen = onOpen;
        this.onToggle = onToggle;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind != 2) {
            throw new IllegalArgumentException("SelectionAction kind " + kind);
        }
        ((LazyListScope) scope).items(rows.items.size(), null, null, (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) (itemScope, index, c, ch) -> {
            ComposerHandle composer = (ComposerHandle) c;
            Object item = rows.items.get((Integer) index);
            ah6 row = zg6.a(null, ec0.w, composer, 0);
            NodeLayout.emit(composer, c48.V(Clickables.clickable(null, true, null, null, () -> onOpen.invoke(item), 0), 16.0F, 8.0F), row, () -> {
                NodeLayout.emit(composer, new SpacerWeight(1f, true), new BoxPolicy(new Equality(-1f, 0f), false),
                        () -> ComposeText.text(String.valueOf(item), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142));
                Buttons.button(() -> onToggle.invoke(item), null, false, null, null, (kotlin.jvm.functions.Function2) (c2, ch2) -> {
                    if (selected.contains(item)) Icon2.draw(MoreIcons.check(), null, null, 0L, (ComposerHandle) c2, 0, 12);
                    return kotlin.Unit.INSTANCE;
                }, composer, 0, 6);
            });
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}

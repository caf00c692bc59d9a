package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function4;

/**
 * Written from its caller (ModeCallback mode 2, the content of LazyListScope.items): the row of the list element at
 * an index, its text, which hands the index to the action when tapped. kind only tells call sites apart.
 */
public final class ItemFunction implements Function4<Object, Object, Object, Object, Object> {
    public final List list;
    public final kh2 action;
    public final int kind;

    public ItemFunction(List list, kh2 action, int kind) {
        this.list = list;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        int i = ((Number) index).intValue();
        em4 row = Clickables.clickable(eu6.a, true, null, null, () -> action.invoke(i), 14);
        ComposeText.text(String.valueOf(list.get(i)), row, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                (UiComposer) composer, 0, 0, 262140);
        return kotlin.Unit.INSTANCE;
    }
}

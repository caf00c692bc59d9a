package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Written from its caller (LambdaDispatcher2 case 24): one row of a lazy list: the item's text, which hands the item
 * to the first callback, and a delete button that hands it to the second.
 */
public final class ItemContentLambda implements Function4<Object, Object, Object, Object, Object> {
    public final List list;
    public final Object onClick;
    public final Object onRemove;
    public final int kind;

    public ItemContentLambda(List list, Object onClick, Object onRemove, int kind) {
        this.list = list;
        this.onClick = onClick;
        this.onRemove = onRemove;
        this.kind = kind;
    }

    /** ReaderWebContent variant 2's draft rows: a tap puts the draft in the state (it opens in the editor); no delete button. */
    public ItemContentLambda(List list, MutableState2 selected, int kind) {
        this(list, (Function1) item -> {
            selected.setValue(item);
            return kotlin.Unit.INSTANCE;
        }, null, kind);
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        Object item = list.get((Integer) index);
        ComposerHandle c = (ComposerHandle) composer;
        c.startReplaceGroup(-1561356413);
        Buttons.button(() -> ((Function1) onClick).invoke(item), null, true, (Function2<Object, Object, Object>) (cc, f) -> {
            ComposeText.text(item instanceof ReadingNote ? ((ReadingNote) item).text : String.valueOf(item), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerHandle) cc, 0, 0, 262142);
            return kotlin.Unit.INSTANCE;
        }, c, 0);
        if (onRemove != null) Buttons.button(() -> ((Function1) onRemove).invoke(item), null, true, (Function2<Object, Object, Object>) (cc, f) -> {
            Icon2.a(MoreIcons.delete(), LocaleSettings.prefersEnglish() ? "Delete" : "\u5220\u9664", null, 0L, (ComposerHandle) cc, 0, 12);
            return kotlin.Unit.INSTANCE;
        }, c, 0);
        c.endGroup(false);
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

/**
 * Written from its caller (AppHelpers.drawItemList, the LazyRow's content): one item per entry of the list, its label
 * from the view model, in the accent colour when it is the selected one and in the text colour otherwise; a tap on
 * an item hands its index to onSelect.
 */
public final class NotePageHandler implements kh2 {
    private final List items;
    private final AppViewModel pages;
    private final CoroutineScope scope;
    private final int selected;
    private final PageRenderer colors;
    private final kh2 onSelect;

    public NotePageHandler(List items, AppViewModel pages, CoroutineScope scope, int selected, PageRenderer colors, kh2 onSelect) {
        this.items = items;
        this.pages = pages;
        this.scope = scope;
        this.selected = selected;
        this.colors = colors;
        this.onSelect = onSelect;
    }

    @Override
    public Object x(Object listScope) {
        Function4<Object, Object, Object, Object, Object> item = (itemScope, indexArg, composerArg, changed) -> {
            int index = (Integer) indexArg;
            em4 modifier = Clickables.clickable(bm4.b, true, null, null, () -> onSelect.x(index), 14);
            ComposeText.text(pages.labelOf(items.get(index)), modifier, index == selected ? colors.progressColor : colors.textColor,
                    0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, (ComposerHandle) composerArg, 0, 0, 262136);
            return kotlin.Unit.INSTANCE;
        };
        ((LazyListScope) listScope).items(items.size(), null, null, item);
        return kotlin.Unit.INSTANCE;
    }
}

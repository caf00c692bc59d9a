package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

/**
 * Written from its caller: the restart block of AppHelpers.drawItemList; composes it again with the same arguments,
 * the caller's changed flags marked forced.
 */
public final class DescriptorLambda implements Function2 {
    private final AppViewModel pages;
    private final ArrayList items;
    private final int selected;
    private final PageRenderer colors;
    private final kh2 onSelect;
    private final int changed;

    public DescriptorLambda(AppViewModel pages, ArrayList items, int selected, PageRenderer colors, kh2 onSelect, int changed) {
        this.pages = pages;
        this.items = items;
        this.selected = selected;
        this.colors = colors;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        AppHelpers.drawItemList(pages, items, selected, colors, onSelect, (bj2) composer, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}

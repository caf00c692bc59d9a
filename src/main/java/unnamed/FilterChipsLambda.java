package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ComposeUiHelpers.FilterChips (kind 26 its only one): composes it again with
 * the same arguments, the caller's changed flags marked forced (updateChangedFlags(changed | 1)).
 */
public final class FilterChipsLambda implements Function2 {
    private final int changed;
    private final FilterType2 selected;
    private final Function1 onSelect;

    public FilterChipsLambda(int changed, int kind, FilterType2 selected, Function1 onSelect) {
        this.changed = changed;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ComposeUiHelpers.FilterChips(selected, onSelect, (UiComposer) composer, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}

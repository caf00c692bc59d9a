package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Written from its caller (BookSearchScreen: the chapter search's results, a lazy column's content, under its
 * compiled name): one row per match found in the chapter, its label over the quote with the text around it; a tap
 * hands the match on.
 */
public final class l64 implements kh2 {
    private final tp4 matches;
    private final kh2 onMatchClick;

    public l64(tp4 matches, kh2 onMatchClick) {
        this.matches = matches;
        this.onMatchClick = onMatchClick;
    }

    @Override
    public Object x(Object scope) {
        List list = (List) matches.getValue();
        Function4 row = (itemScope, index, composerArg, changed) -> {
            ComposerHandle composer = (ComposerHandle) composerArg;
            OfficialFindMatch match = (OfficialFindMatch) list.get(((Number) index).intValue());
            composer.startReplaceGroup(-1287844605);
            String label = match.label;
            String excerpt = (match.prefix == null ? "" : match.prefix) + (match.quote == null ? "" : match.quote) + (match.suffix == null ? "" : match.suffix);
            Buttons.button(() -> onMatchClick.x(match), eu6.a, true, (Function2) (c, f) -> {
                ComposerHandle inner = (ComposerHandle) c;
                NodeLayout.emit(inner, null, ScrollingLists.COLUMN, () -> {
                    if (label != null && !label.isEmpty()) {
                        ComposeText.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, inner, 0, 0, 262142);
                    }
                    ComposeText.text(excerpt, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 3, 0, null, inner, 0, 0, 262142);
                });
                return Unit.INSTANCE;
            }, composer, 0);
            composer.endGroup(false);
            return Unit.INSTANCE;
        };
        ((LazyListScope) scope).items(list.size(), null, null, row);
        return Unit.INSTANCE;
    }
}

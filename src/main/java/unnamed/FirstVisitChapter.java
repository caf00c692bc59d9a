package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (HomeScreenBuilder's "first-visit-chapter" item, offered when nothing is
 * being read yet): the book's card opening chapterId (or the selection's chapter) through open; while
 * show is set, a row that hands the book to onStart and a dismiss that runs onDismiss.
 */
public final class FirstVisitChapter implements Lambda3 {
    public final ReferenceSelection selection;
    public final String chapterId;
    public final boolean show;
    public final Function2 open;
    public final Function1 onStart;
    public final Supplier onDismiss;

    public FirstVisitChapter(ReferenceSelection selection, String chapterId, boolean show, Function2 open,
                             Function1 onStart, Supplier onDismiss) {
        this.selection = selection;
        this.chapterId = chapterId;
        this.show = show;
        this.open = open;
        this.onStart = onStart;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        String chapter = chapterId != null ? chapterId : selection.entry != null ? selection.entry.slug : null;
        ReferenceSelectionCard.show(selection, () -> open.invoke(selection.summary.slug, chapter), null, composer, 0);
        composer.startReplaceGroup(show ? 1119470601 : 1119470602);
        if (show) {
            if (onStart != null) {
                ItemText.show(Localizer.localized("从这一章开始", "Start with this chapter"), null, () -> onStart.invoke(selection.summary.slug), composer);
            }
            ItemText.show(Localizer.localized("不再显示", "Don't show again"), null, onDismiss::invoke, composer);
        }
        composer.endGroup(false);
        return UnitObject.INSTANCE;
    }
}

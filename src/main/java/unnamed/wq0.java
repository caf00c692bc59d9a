package unnamed;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Written from its callers, a row-scoped content by kind; kind 22 (SearchUiKt.showDateField) is the date field
 * button's content: the label and the date (yyyy-MM-dd), or a dash when none is set. ReaderContentLambda builds
 * kinds 12 (the saved article's flag chips) and 13 (its tag chips).
 */
public final class wq0 implements Function3 {
    private final int kind;
    private final Object first;
    private final Object second;

    public wq0(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind == 12) {
            // The saved article's flags (ReaderContentLambda): read later, important, read, each a chip that switches it,
            // labelled by the first commit's MenuToggleLambda (kinds 0 to 2, the action the chip takes).
            ArticleEntity article = (ArticleEntity) second;
            boolean[] set = {article.isInReadingQueue, article.isImportant, article.isRead};
            for (int flag = 0; flag < 3; flag++) {
                int which = flag;
                Chips.filterChip(set[flag], (kotlin.jvm.functions.Function0) () -> { GuideActions.toggle((ViewModelRef) first, article, which); return Unit.INSTANCE; },
                        new MenuToggleLambda(new ArticleMenu(article), flag), null, false, null, null, null, null, null, null, composer, 384, 4088);
            }
            return Unit.INSTANCE;
        }
        if (kind == 13) {
            // The user's tags of the saved article: a chip each, which takes the tag off.
            for (Object tag : (java.util.List) first) {
                Chips.filterChip(true, (kotlin.jvm.functions.Function0) () -> { GuideActions.removeTag((ViewModelRef) second, tag); return Unit.INSTANCE; },
                        (kotlin.jvm.functions.Function2) (c, ch) -> {
                            ComposeText.text(String.valueOf(tag), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerHandle) c, 0, 0, 262142);
                            return Unit.INSTANCE;
                        }, null, false, null, null, null, null, null, null, composer, 384, 4088);
            }
            return Unit.INSTANCE;
        }
        if (kind != 22) {
            throw new IllegalStateException("wq0 kind " + kind);
        }
        LocalDate value = (LocalDate) second;
        String text = first + ": " + (value != null ? value.toString() : "\u2014");
        ComposeText.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}

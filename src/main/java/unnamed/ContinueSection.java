package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (HomeScreenBuilder's continue items), by kind: 6 the local book being read
 * (target a LocalDocument, tapping hands it to the Function1), 7 the living-reference book with its
 * saved chapter (target a ReferenceSelection, tapping hands book and chapter slugs to the Function2).
 */
public final class ContinueSection implements Lambda3 {
    public final int kind;
    public final Object target;
    public final Object action;

    public ContinueSection(int kind, Object target, Object action) {
        this.kind = kind;
        this.target = target;
        this.action = action;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        if (kind == 6) {
            LocalDocument document = (LocalDocument) target;
            String label = (LocaleSettings.prefersEnglish() ? "Continue Reading" : "继续阅读") + " · " + document.title;
            ItemText.show(label, null, () -> ((Function1) action).invoke(document), composer);
        } else {
            ReferenceSelection selection = (ReferenceSelection) target;
            ReferenceSelectionCard.show(selection, () -> ((Function2) action).invoke(selection.summary.slug,
                    selection.entry != null ? selection.entry.slug : null), null, composer, 0);
        }
        return UnitObject.INSTANCE;
    }
}

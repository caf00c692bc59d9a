/*
 * Recomposition restart lambda: calling it runs PdfPageActions again with the same text lambda and
 * the changed flags it saved.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Written from its caller (PdfPageComponents.PdfPageActions): re-runs the tab text layout's group. */
public final class ActionsRestarter implements Function2 {
    private final int changed;
    private final Function2 text;

    public ActionsRestarter(int changed, Function2 text) {
        this.changed = changed;
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The changedArg passed in is ignored; the saved changed value, with its lowest bit set,
        // goes through ChangedFlags.update instead.
        PdfPageComponents.PdfPageActions(text, (UiComposer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}

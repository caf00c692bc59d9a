package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (PdfPageComponents.PdfPageTitleBar, kind 10): a tab's text slot: the caller's text content
 * in titleSmall, centred (Material 3 Tab's styled text).
 */
public final class IconSlot implements Function2 {
    public final int kind;
    public final Function2 text;

    public IconSlot(int kind, Function2 text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ComposeText.styled(((ep7) composer.consume(gp7.a)).i, text, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (PdfPageComponents.PdfPageTitleBar, kind 1): a tab's content in its column: the text slot
 * laid out by PdfPageActions (Material 3's TabBaselineLayout).
 */
public final class IconContent implements Function3 {
    public final int kind;
    public final Cleanup text;

    public IconContent(int kind, Cleanup text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            PdfPageComponents.PdfPageActions(text, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** SwitchingComposableLambda's last kind: the reader's book icon in the given modifier, tinted as its content. */
    public static void render(Modifier2 modifier, ComposerHandle composer, int changed) {
        Icon2.icon(PlaceholderIcons.get("Filled.MenuBook"), null, modifier, ColorValue.UNSPECIFIED, composer, 0, 0);
    }
}

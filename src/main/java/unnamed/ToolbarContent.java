/*
 * Composes the text of one toolbar button. The language setting picks the base label, and the
 * selected entry's title is added when there is one. The composer may skip the work when nothing
 * changed.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (ComposeLambdaContent.toolbarSection, kind 2): the label of the button
 * that opens the selected reference's entry, "Continue Reading" with the entry's title.
 */
public final class ToolbarContent implements Function2 {
    public final ReferenceSelection selection;
    public final int kind;

    public ToolbarContent(ReferenceSelection selection, int kind) {
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Any kind other than 2 throws, and it does so at the first invocation rather than at
        // construction.
        if (kind != 2) {
            throw new IllegalArgumentException("ToolbarContent kind " + kind);
        }
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) changedArg;
        // Bit 0 forces composing. Low bits equal to 2 mean unchanged, which lets the composer skip
        // and keep the earlier text.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            String label = LocaleSettings.prefersEnglish() ? "Continue Reading" : "继续阅读";
            if (selection.entry != null) {
                label = label + " · " + selection.entry.title;
            }
            ComposeText.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Holds the four arguments PreviewDetails was last composed with, plus its changed word. Each
 * invoke composes PreviewDetails again from them, using the composer it is handed.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import net.lorlavan.knee.data.api.DeepReadPreviewDto;

/**
 * The restart block of ComposeUiHelpers.PreviewDetails: composes it again with the same arguments, the
 * caller's changed flags marked forced (updateChangedFlags(changed | 1)).
 */
public final class PreviewDetailsLambda implements Function2 {
    private final DeepReadPreviewDto preview;
    private final boolean loadFailed;
    private final NoArgAction onAction;
    private final Modifier2 modifier;
    /**
     * Captured once, so every restart reuses this same flag word.
     */
    private final int changed;

    public PreviewDetailsLambda(DeepReadPreviewDto preview, boolean loadFailed, NoArgAction onAction, Modifier2 modifier, int changed) {
        this.preview = preview;
        this.loadFailed = loadFailed;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // OR-ing 1 sets bit 0 before ChangedFlags.update; for example, changed 6 becomes 7. The
        // changedArg that invoke receives is not read.
        ComposeUiHelpers.PreviewDetails(preview, loadFailed, onAction, modifier, (UiComposer) composer, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}

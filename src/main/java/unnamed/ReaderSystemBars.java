package unnamed;

import android.view.View;

/**
 * Written from its caller (DeferredCall kind 12, its restart): the local reader's system bars, as
 * PdfReaderActivity.renderContent sets them for the PDF reader: an effect, restarted whenever the
 * host, the renderer, the host view or the light-bars flag changes, that colours and lights the bars
 * for the page (WindowInsetsTask kind 0).
 */
public final class ReaderSystemBars {
    private ReaderSystemBars() {
    }

    public static void render(ComponentHost host, PageRenderer renderer, Composer composer, int changed) {
        composer.startRestartGroup(-1528157595);
        int dirty = changed;
        if ((6 & changed) == 0) {
            dirty |= composer.changedInstance(host) ? 4 : 2;
        }
        if ((48 & changed) == 0) {
            dirty |= composer.changed(renderer) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            View hostView = (View) composer.consume(CompositionLocals.LocalView);
            boolean lightBars = !renderer.dark;
            boolean invalid = ((dirty & 14) == 4) | ((dirty & 112) == 32) | composer.changedInstance(hostView) | composer.changedFlag(lightBars);
            Object task = composer.rememberedValue();
            if (invalid || task == ComposeDefaults.EMPTY) {
                task = new WindowInsetsTask(host, renderer, hostView, lightBars, 0);
                composer.updateRememberedValue(task);
            }
            ComposeEffects.disposableEffect((Supplier) task, composer);
        } else {
            composer.skipToGroupEnd();
        }
        Disposable restart = composer.endRestartGroup();
        if (restart != null) {
            restart.block = new DeferredCall(changed, 12, host, renderer);
        }
    }
}

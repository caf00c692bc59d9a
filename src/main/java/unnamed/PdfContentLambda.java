/*
 * Runs as one composable body with the composer and change flags it is given. It skips when
 * allowed, or finishes on a session mismatch. Otherwise it makes its three callbacks once and
 * keeps them in the composer's remembered slot. It then reads the appearance and passes both to
 * the article screen.
 */
package unnamed;

import android.view.Window;

import java.io.File;
import java.util.Objects;

import kotlin.jvm.functions.Function3;

import net.lorlavan.knee.ui.pdf.PdfReaderActivity;

/**
 * Written from its caller (PdfReaderActivity.onCreate): the activity's compose content. It shows the article's PDF
 * screen (ReaderUtils2.showArticleScreen) in the app's appearance, with the activity's system-bar styling as the
 * theme effect, the keep-screen-on flag on its window and finish as back. The reader was opened under one session:
 * once another one (or none) is current, the activity closes.
 */
public final class PdfContentLambda implements nh2 {
    public final AppContainer2 container;
    public final String sessionId;
    public final PdfReaderActivity activity;
    public final int articleId;
    public final File pdfFile;
    public final File readerRootDir;
    public final String targetNoteId;

    public PdfContentLambda(AppContainer2 container, String sessionId, PdfReaderActivity activity, int articleId, File pdfFile,
            File readerRootDir, String targetNoteId) {
        this.container = container;
        this.sessionId = sessionId;
        this.activity = activity;
        this.articleId = articleId;
        this.pdfFile = pdfFile;
        this.readerRootDir = readerRootDir;
        this.targetNoteId = targetNoteId;
    }

    @Override
    public Object G(Object composerArg, Object changedArg) {
        bj2 composer = (bj2) composerArg;
        int changed = (Integer) changedArg;
        // The low two bits of changed are the caller's change flags; 2 there means nothing
        // changed, so only then may the composer skip this body.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return UnitValue.a;
        }
        // Objects.equals also handles a null current session: with a stored id, null differs and
        // the activity finishes, while both null count as the same.
        if (!Objects.equals(container.articleRepository().currentSessionId(), sessionId)) {
            activity.finish();
            return UnitValue.a;
        }
        // Remembered so the three lambdas keep their identity across recompositions;
        // ComposeDefaults.EMPTY marks a slot not yet filled.
        Object callbacks = composer.rememberedValue();
        if (callbacks == ComposeDefaults.EMPTY) {
            // The flag follows the boolean it is handed: true adds it, false clears it.
            SuspendStep keepScreenOn = value -> {
                Window window = activity.getWindow();
                if ((Boolean) value) {
                    window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                } else {
                    window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
                return UnitValue.a;
            };
            Function3<Object, Object, Object, Object> theme = (renderer, c, flags) -> {
                activity.renderContent((PageRenderer) renderer, (UiComposer) c, (Integer) flags);
                return UnitValue.a;
            };
            ah2 back = () -> {
                activity.finish();
                return UnitValue.a;
            };
            // The order is fixed: it is read back by index, 0 as the screen-on step, 1 as the
            // theme and 2 as back.
            callbacks = new Object[] {keepScreenOn, new Cleanup(-1528157594, theme, true), back};
            composer.updateRememberedValue(callbacks);
        }
        Object[] slots = (Object[]) callbacks;
        // Built on every pass; it is shown when there are no preferences or no settings flow, and
        // passed as the default to observeAsStateWithDefault otherwise.
        AppearanceState initial = new AppearanceState(AppColorScheme.LIGHT, 2);
        AppearancePreferences preferences = container.getAppearancePreferences();
        // Read again on each recomposition, so a changed setting reaches the screen on the next
        // pass.
        Object appearance = preferences != null && preferences.settings != null
                ? DefaultValueFactory.observeAsStateWithDefault(preferences.settings, initial, null, composer, 0, 2).getValue()
                : initial;
        ReaderUtils2.showArticleScreen(articleId, readerRootDir, pdfFile, null, targetNoteId, (AppearanceState) appearance,
                (SuspendStep) slots[0], (Cleanup) slots[1], (ah2) slots[2], composer, 0);
        return UnitValue.a;
    }
}

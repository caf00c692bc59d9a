/*
 * Opens a PDF named by intent extras and hosts its Compose content. onCreate finishes at once when
 * the article id is not positive, the path is blank, or the path cannot be resolved against the
 * container's root directory. Otherwise it hands the container, session id, activity, article id,
 * resolved file, root directory and target note id to the content lambda. renderContent is a
 * composable that keeps one window-insets task per renderer, host view and bar brightness, and
 * runs it as a disposable effect.
 */
package net.lorlavan.knee.ui.pdf;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.LocaleList;
import android.view.View;

import java.io.File;
import java.util.Locale;

import unnamed.ApiClientHolder;
import unnamed.AppContainer2;
import unnamed.BaseActivity;
import unnamed.Cleanup;
import unnamed.ComposeDefaults;
import unnamed.ComposeEffects;
import unnamed.ComposeViewInstaller;
import unnamed.CompositionLocals;
import unnamed.DeferredCall;
import unnamed.Disposable;
import unnamed.EdgeToEdgeKt;
import unnamed.ReaderFailure;
import unnamed.FileUtilsKt;
import unnamed.IntParser;
import unnamed.LocaleSettings;
import unnamed.LocaleSettings;
import unnamed.PageRenderer;
import unnamed.PdfContentLambda;
import unnamed.PdfReaderCompanion;
import unnamed.Supplier;
import unnamed.UiComposer;
import unnamed.WindowInsetsTask;

// PDF 阅读 Activity，托管 PdfContent Composable
public final class PdfReaderActivity extends BaseActivity {
    public static final PdfReaderCompanion Companion = new PdfReaderCompanion();

    /** Companion.createIntent as a static (PdfOpener2 calls it so). */
    public static android.content.Intent createIntent(Context context, java.io.File pdfFile, int articleId, String title, String targetNoteId) {
        return Companion.createIntent(context, pdfFile, articleId, title, targetNoteId);
    }

    @Override
    public final void attachBaseContext(Context context) {
        LocaleSettings settings = LocaleSettings.current();
        Resources resources = context.getResources();
        if (resources != null) {
            Configuration configuration = resources.getConfiguration();
            if (configuration != null) {
                Configuration localized = new Configuration(configuration);
                Locale locale = settings.locale();
                localized.setLocales(new LocaleList(locale));
                localized.setLayoutDirection(locale);
                context = context.createConfigurationContext(localized);
            }
        }
        super.attachBaseContext(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdgeKt.enableEdgeToEdge(this);

        // A missing article id defaults to -1, so it fails the positive-id check below.
        final int articleId = getIntent().getIntExtra("article_id", -1);
        final String pdfFile = getIntent().getStringExtra("pdf_file");
        final String targetNoteId = getIntent().getStringExtra("target_note_id");

        if (articleId <= 0 || pdfFile == null || IntParser.isBlank(pdfFile)) {
            finish();
            return;
        }

        AppContainer2 container = ApiClientHolder.get();
        File readerRootDir = container.getRootDir();

        // 解析 PDF 文件路径，如果失败提前关闭
        Object resolveResult;
        try {
            FileUtilsKt resolver = FileUtilsKt.INSTANCE;
            // Any Throwable from resolution becomes a null file, which closes the activity the
            // same way an invalid extra does.
            resolveResult = FileUtilsKt.resolve(readerRootDir, new File(pdfFile));
        } catch (Throwable e) {
            resolveResult = new ReaderFailure(e);
        }
        final File resolvedPdfFile = (File) (resolveResult instanceof ReaderFailure ? null : resolveResult);
        if (resolvedPdfFile == null) {
            finish();
            return;
        }

        // The session id is read once here and passed to the content with everything else it
        // needs.
        final String currentSessionId = container.articleRepository().currentSessionId();
        PdfContentLambda content = new PdfContentLambda(container, currentSessionId, this, articleId, resolvedPdfFile, readerRootDir, targetNoteId);
        ComposeViewInstaller.installCompose(this, new Cleanup(-1029396177, content, true));
    }

    /**
     * $changed carries what the caller already knows about each parameter. $dirty fills in the
     * rest: the renderer slot (mask 14) gets 4 if changed or 2 if not, and the activity slot (mask
     * 112) gets 32 or 16.
     */
    public final void renderContent(final PageRenderer renderer, UiComposer $composer, final int $changed) {
        $composer.startRestartGroup(-1528157594);
        int $dirty = $changed;
        if ((6 & $changed) == 0) {
            $dirty |= $composer.changed(renderer) ? 4 : 2;
        }
        if ((48 & $changed) == 0) {
            $dirty |= $composer.changedInstance(this) ? 32 : 16;
        }
        // The body is skipped only when ($dirty & 19) equals 18, meaning both parameters are
        // unchanged (2 and 16) and bit 0 is clear. Any change, for example a renderer marked 4,
        // makes it run.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            final View hostView = (View) $composer.consume(CompositionLocals.LocalView);
            // Inverse of renderer.dark; it is one of the keys of the remembered insets task.
            final boolean lightBars = !renderer.dark;
            // The insets task is rebuilt, and its effect disposed and restarted, whenever the
            // activity, the renderer, the host view or the light-bars flag changes.
            boolean invalid$iv$iv = $composer.changedInstance(this) | (($dirty & 14) == 4) | $composer.changedInstance(hostView) | $composer.changedFlag(lightBars);
            Object value$iv$iv = $composer.rememberedValue();
            // ComposeDefaults.EMPTY means nothing is remembered yet, as on the first composition,
            // so a task is built even when no key changed.
            if (invalid$iv$iv || value$iv$iv == ComposeDefaults.EMPTY) {
                WindowInsetsTask task = new WindowInsetsTask(this, renderer, hostView, lightBars, 2);
                $composer.updateRememberedValue(task);
                value$iv$iv = task;
            }
            ComposeEffects.disposableEffect((Supplier) value$iv$iv, $composer);
        } else {
            $composer.skipToGroupEnd();
        }
        Disposable endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart block used when this group must recompose on its own; it carries $changed,
            // this and the renderer.
            endRestartGroup.block = new DeferredCall($changed, 14, this, renderer);
        }
    }
}

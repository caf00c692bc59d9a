package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

import kotlin.coroutines.Continuation;

/**
 * Written from its caller (ReaderUtils2.showArticleScreen): the effect that prepares the article's PDF once its row
 * has been looked at. The PDF must be the one the row keeps under the cache directory
 * (ReaderUtils2.isCachedFileValid); then its path is the document path, the page starts where savePageState left it
 * ("page:article:<owner>:<id>:<path>"), and the reader is ready. Otherwise the screen shows the error.
 */
public final class PdfFileEffect extends SuspendLambda implements nh2 {
    public final ReadingOwner source;
    public final MutableState2 loadedState;
    public final MutableState2 articleState;
    public final MutableState2 documentPathState;
    public final MutableState2 errorState;
    public final MutableState2 readyState;
    public final File pdfFile;
    public final File cacheDir;
    public final int articleId;
    public final Context context;
    public final SharedPreferences preferences;
    public final ReaderScrollHandle initialPageState;
    public final MutableState2 scrollOffsetState;

    public PdfFileEffect(ReadingOwner source, MutableState2 loadedState, MutableState2 articleState, MutableState2 documentPathState,
            MutableState2 errorState, MutableState2 readyState, File pdfFile, File cacheDir, int articleId, Context context,
            SharedPreferences preferences, ReaderScrollHandle initialPageState, MutableState2 scrollOffsetState,
            Continuation completion) {
        super(2, completion);
        this.source = source;
        this.loadedState = loadedState;
        this.articleState = articleState;
        this.documentPathState = documentPathState;
        this.errorState = errorState;
        this.readyState = readyState;
        this.pdfFile = pdfFile;
        this.cacheDir = cacheDir;
        this.articleId = articleId;
        this.context = context;
        this.preferences = preferences;
        this.initialPageState = initialPageState;
        this.scrollOffsetState = scrollOffsetState;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new PdfFileEffect(source, loadedState, articleState, documentPathState, errorState, readyState, pdfFile, cacheDir,
                articleId, context, preferences, initialPageState, scrollOffsetState, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PdfFileEffect) create((Continuation) completion, scope)).invokeSuspend(UnitValue.a);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        if (!(Boolean) loadedState.getValue()) {
            return UnitValue.a;
        }
        if (!ReaderUtils2.isCachedFileValid(source, ApiClientHolder.get(), articleState, cacheDir, pdfFile)) {
            // Ready with the error once the row is there (ReaderUtils2 shows the error only when ready); before the
            // observed row comes in, the loading surface stays.
            readyState.setValue(articleState.getValue() != null);
            errorState.setValue(Localizer.localized("这篇文章的 PDF 不可用，请返回后重新下载", "This article's PDF isn't available. Go back and download it again."));
            return UnitValue.a;
        }
        String path = pdfFile.getPath();
        String key = "page:article:" + source.describe() + ":" + articleId + ":" + path;
        initialPageState.setPosition(Math.max(0, preferences.getInt(key, 0)));
        scrollOffsetState.setValue(null);
        documentPathState.setValue(path);
        errorState.setValue(null);
        readyState.setValue(Boolean.TRUE);
        return UnitValue.a;
    }
}

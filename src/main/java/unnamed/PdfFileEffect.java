/*
 * Runs the article's PDF load as a two-state coroutine body. invoke builds a fresh instance bound
 * to the caller's continuation through create, then starts invokeSuspend with Unit. invokeSuspend
 * calls loadPdfDocument once, and either passes its suspension marker up or finishes with Unit.
 * The mutable states given here are handed to the load unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

import kotlin.coroutines.Continuation;

/**
 * Written from its caller (ReaderUtils2.showArticleScreen): the effect that prepares the article's PDF once its row
 * has been looked at. It runs the first commit's step, PdfNoteJump.loadPdfDocument, whose parameters are its values in
 * the same order (the ready flag is its error flag, articleId its Int, the document path its text state, the scroll
 * offset its bounds).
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
    /**
     * State of the coroutine: 0 before the load starts and 1 once it has been called, so that a
     * resume after suspension skips the call.
     */
    private int label;

    public PdfFileEffect(ReadingOwner source, MutableState2 loadedState, MutableState2 articleState, MutableState2 documentPathState,
            MutableState2 errorState, MutableState2 readyState, File pdfFile, File cacheDir, int articleId, Context context,
            SharedPreferences preferences, ReaderScrollHandle initialPageState, MutableState2 scrollOffsetState,
            Continuation completion) {
        // Arity 2 matches invoke(scope, completion).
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
        // Each run gets its own instance with the same captured values, so label starts again at
        // 0.
        return new PdfFileEffect(source, loadedState, articleState, documentPathState, errorState, readyState, pdfFile, cacheDir,
                articleId, context, preferences, initialPageState, scrollOffsetState, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PdfFileEffect) create((Continuation) completion, scope)).invokeSuspend(UnitValue.a);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultUtils.throwOnFailure(result);
            // Set before the call, so that when loadPdfDocument suspends and later resumes this
            // continuation, invokeSuspend takes the else branch instead of loading a second time.
            label = 1;
            // The argument order differs from the field order (articleId after preferences,
            // documentPathState near the end), so keep to the callee's parameter order when
            // editing.
            Object value = PdfNoteJumpKt.loadPdfDocument(source, loadedState, articleState, errorState, readyState, pdfFile,
                    cacheDir, context, preferences, articleId, initialPageState, documentPathState, scrollOffsetState, this);
            if (value == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return value;
            }
        } else {
            // On resume, a failure delivered from the load is rethrown here; otherwise the body
            // completes with Unit.
            ResultUtils.throwOnFailure(result);
        }
        return UnitValue.a;
    }
}

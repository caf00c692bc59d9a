package unnamed;

/**
 * Written from its caller (PdfCopyGuard, kind 1): the text to copy out of an open PDF. It runs the
 * caller's cancellation check first; a document that is closed meanwhile gives nothing to copy.
 */
public final class CopyTextTask implements SuspendStep {
    public final kotlin.jvm.functions.Function0 check;
    public final long token;
    public final PdfRenderCache document;
    public final int kind;

    public CopyTextTask(kotlin.jvm.functions.Function0 check, long token, PdfRenderCache document, int kind) {
        this.check = check;
        this.token = token;
        this.document = document;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        check.invoke();
        return document.getClosed() ? "" : text;
    }
}

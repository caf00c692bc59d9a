/*
 * Extracts text through a CopyTextTask run with the trimmed text and the document's cache key,
 * then refuses to return it when the document forbids copying.
 */
package unnamed;

public final class PdfCopyGuard implements SuspendStep {
    public final PdfRenderCache document;
    public final long cacheKey;
    public final String text;

    public PdfCopyGuard(String text, PdfRenderCache document, long cacheKey) {
        this.text = text;
        this.document = document;
        this.cacheKey = cacheKey;
    }

    @Override
    public final Object invoke(Object obj) {
        Supplier supplier = (Supplier) obj;
        supplier.getClass();
        PdfRenderCache pdfRenderCache = this.document;
        CopyTextTask copyTextTask = new CopyTextTask(supplier, this.cacheKey, pdfRenderCache, 1);
        String trimmedText = StringUtils.trim(this.text).toString();
        AtomicOperation execute = MapCapacity.execute(copyTextTask, trimmedText);
        String str = (String) execute.value;
        // An empty result is returned even when copying is forbidden; only non-empty text triggers
        // PdfCopyException.
        if (str.length() > 0 && !pdfRenderCache.getDocument().copyAllowed) {
            throw new PdfCopyException("此 PDF 不允许复制或搜索文字");
        }
        return str;
    }
}

package unnamed;

/**
 * Written from its callers (ReaderCoroutine kind 0, LivingReferenceDetailContent; Material's SnackbarHostState as
 * the reader screens hold it): currentDocument is the message shown now (a DismissibleKey), null when none.
 */
public final class ReaderStateHolder {
    public final MutableStateHolder currentDocument;

    public ReaderStateHolder(MutableStateHolder currentDocument) {
        this.currentDocument = currentDocument;
    }
}

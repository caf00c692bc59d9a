/*
 * Holds the suspended state of DeepReadRepository2.loadArticle between suspensions and, when
 * resumed, routes control back into that method with itself as the continuation.
 */
package unnamed;

public final class ArticleLoadContinuation extends Continuation3 {
    public int I$0;
    public String L$0;
    public Object L$1;
    public DeepReadRepository2 L$2;
    public Object result;
    public int label;
    public final DeepReadRepository2 owner;

    public ArticleLoadContinuation(DeepReadRepository2 deepReadRepository2, Continuation3 continuation3) {
        super(continuation3);
        owner = deepReadRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resume value is stored and the sign bit of label is set before re-entry, so
        // loadArticle sees both through this object.
        this.label |= Integer.MIN_VALUE;
        return owner.loadArticle(0, null, this);
    }
}

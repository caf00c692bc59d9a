/*
 * Holds the suspended state of ArticleRepository.saveDetail: the spilled locals, the last resumed
 * value and the resume label. On resume it calls saveDetail again with itself so that call can
 * continue from the stored label.
 */
package unnamed;

import net.lorlavan.knee.data.api.ArticleDetailDto;

public final class ArticleDetailContinuation extends Continuation3 {
    public final ArticleRepository repository;
    public ArticleRepository repositoryCall;
    public Object result;
    public int label;
    public ArticleEntity continuation;
    public ArticleDetailDto article;

    public ArticleDetailContinuation(ArticleRepository articleRepository, Continuation3 continuation) {
        super(continuation);
        this.repository = articleRepository;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping the lower bits that record the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.repository.saveDetail(null, this);
    }
}

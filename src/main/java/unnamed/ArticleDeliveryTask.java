/*
 * Wraps a callback and an article so the pair can be run later as an action that takes no
 * arguments. The stored kind decides whether the callback gets the article's id or the whole
 * article. Both invoke and a() run the callback, ignore what it returns and yield the unit
 * singleton.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import net.lorlavan.knee.data.api.ArticleDto;

public final class ArticleDeliveryTask implements ah2 {
    /**
     * Kinds 0, 6, 8 and 10 pass article.id. Every other value passes the article itself, and that
     * includes any number with no case of its own, through the default branch.
     */
    public final int kind;
    public final Function1 consumer;
    public final ArticleDto article;

    public ArticleDeliveryTask(Function1 suspendStep, ArticleDto articleDto, int i) {
        this.kind = i;
        this.consumer = suspendStep;
        this.article = articleDto;
    }

    @Override // unnamed.Supplier
    public final Object invoke() {
        // Every branch discards the callback's result and returns UnitObject.INSTANCE, so callers
        // can only depend on the side effect.
        switch (this.kind) {
            case 0:
                this.consumer.invoke(this.article.id);
                return UnitObject.INSTANCE;
            case 1:
                this.consumer.invoke(this.article);
                return UnitObject.INSTANCE;
            case 2:
                this.consumer.invoke(this.article);
                return UnitObject.INSTANCE;
            case 3:
                this.consumer.invoke(this.article);
                return UnitObject.INSTANCE;
            case 4:
                this.consumer.invoke(this.article);
                return UnitObject.INSTANCE;
            case 5:
                this.consumer.invoke(this.article);
                return UnitObject.INSTANCE;
            case 6:
                this.consumer.invoke(this.article.id);
                return UnitObject.INSTANCE;
            case 7:
                this.consumer.invoke(this.article);
                return UnitObject.INSTANCE;
            case 8:
                this.consumer.invoke(this.article.id);
                return UnitObject.INSTANCE;
            case 9:
                this.consumer.invoke(this.article);
                return UnitObject.INSTANCE;
            case 10:
                this.consumer.invoke(this.article.id);
                return UnitObject.INSTANCE;
            case 11:
                this.consumer.invoke(this.article);
                return UnitObject.INSTANCE;
            case 12:
                this.consumer.invoke(this.article);
                return UnitObject.INSTANCE;
            case 13:
                this.consumer.invoke(this.article);
                return UnitObject.INSTANCE;
            case 14:
                this.consumer.invoke(this.article);
                return UnitObject.INSTANCE;
            default:
                this.consumer.invoke(this.article);
                return UnitObject.INSTANCE;
        }
    }

    /** invoke under ah2's name (ArticleListComposable and ArticleItem use the action as an ah2). */
    @Override
    public Object a() {
        return invoke();
    }
}

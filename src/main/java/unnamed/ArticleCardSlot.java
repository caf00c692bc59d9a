package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function3;

import net.lorlavan.knee.data.api.PubMedSearchArticle;

/**
 * Written from its caller (SearchUiKt.showArticleCard, which names it lx5): the PubMed result card's slots.
 * Kind 3 is the publication-type row's content, each type a small label.
 */
public final class ArticleCardSlot implements Function3 {
    public final int kind;
    public final Object value;

    public ArticleCardSlot(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changedObject) {
        bj2 composer = (bj2) composerObject;
        int changed = (Integer) changedObject;
        if (!composer.S(changed & 1, (changed & 17) != 16)) {
            composer.V();
            return UnitValue.INSTANCE;
        }
        for (Object type : (List) ((PubMedSearchArticle) value).publicationTypes) {
            ComposeText.text((String) type, null, ((ColorPalette) composer.j(zr0.a)).s, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, ((ep7) composer.j(gp7.a)).o, composer, 0, 0, 131066);
        }
        return UnitValue.INSTANCE;
    }
}

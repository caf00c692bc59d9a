package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function3;

import net.lorlavan.knee.data.api.PubMedSearchArticle;

/**
 * Written from its caller (SearchUiKt.showArticleCard, which names it lx5 and v70): the PubMed result card's slots.
 * Kind 3 is the publication-type row's content, each type a small label; kind 6 the save button's icon (a filled star
 * once saved) and kind 7 the read-later button's icon (a filled bookmark once queued), as the reader's toolbar
 * shows the same two actions.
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
        switch (kind) {
            case 3:
                for (Object type : (List) ((PubMedSearchArticle) value).publicationTypes) {
                    ComposeText.text((String) type, null, ((ColorPalette) composer.j(zr0.a)).s, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, ((ep7) composer.j(gp7.a)).o, composer, 0, 0, 131066);
                }
                break;
            case 6: {
                boolean saved = (Boolean) value;
                Icon2.draw(saved ? ArticleIcons.star() : ArticleIcons.starBorder(),
                        saved ? Localizer.localized("已收藏", "Saved") : Localizer.localized("收藏", "Save"), null, 0L, composer, 0, 12);
                break;
            }
            default: {
                boolean queued = (Boolean) value;
                Icon2.draw(queued ? ArticleIcons.bookmark() : NavigationIcons.bookmarkBorder(),
                        queued ? Localizer.localized("已稍后", "Queued") : Localizer.localized("稍后读", "Read later"), null, 0L, composer, 0, 12);
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}

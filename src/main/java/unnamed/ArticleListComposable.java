/*
 * Renders one article row of a list, picked by index. It reads the article at that index and asks
 * the UI state whether it is selected. It validates the article's full-text URL, then wraps an
 * ArticleItem body in a clickable container tagged "home-featured". The click action is kept in
 * the composer so later calls can reuse it. Every field is set once in the constructor and read
 * again on each call to B.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import net.lorlavan.knee.data.api.ArticleDto;

public final class ArticleListComposable implements ph2 {
    /**
     * actions serves twice: it answers the selected check for each row and is passed on to
     * ArticleItem unchanged.
     */
    public final ArticleListUiState actions;
    public final LocaleSettings category;
    public final Context context;
    public final List articles;
    public final boolean enabled;
    public final kh2 onArticleClick;
    public final kh2 onItemAction;

    public ArticleListComposable(List list, ArticleListUiState articleListUiState, kh2 onArticleClick, LocaleSettings localeSettings, Context context, boolean enabled, kh2 onItemAction) {
        this.articles = list;
        this.actions = articleListUiState;
        this.onArticleClick = onArticleClick;
        this.category = localeSettings;
        this.context = context;
        this.enabled = enabled;
        this.onItemAction = onItemAction;
    }

    @Override
    public final Object B(Object obj, Object obj2, Object obj3, Object obj4) {
        SearchState searchState = (SearchState) obj;
        int index = ((Number) obj2).intValue();
        bj2 composer = (bj2) obj3;
        int changedFlags = ((Number) obj4).intValue();
        // Bits 6 of changedFlags describe searchState and bits 48 describe index. When the caller
        // left them zero, the composer calls decide the bits: 4 or 2 for searchState, 32 or 16 for
        // index.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.f(searchState) ? 4 : 2;
        }
        if ((changedFlags & 48) == 0) {
            changedFlags |= composer.d(index) ? 32 : 16;
        }
        // The second argument to S is false only when bits 1, 2, 16 and 128 read exactly 146,
        // meaning 2, 16 and 128 are set and 1 is clear. A flag value of 4|16 gives 16 here, so it
        // passes true.
        if (composer.S(changedFlags & 1, (changedFlags & 147) != 146)) {
            // index must lie inside articles, because List.get throws IndexOutOfBoundsException
            // otherwise.
            ArticleDto articleDto = (ArticleDto) this.articles.get(index);
            composer.c0(-1059301284);
            ArticleListUiState articleListUiState = this.actions;
            boolean selected = articleListUiState.contains(articleDto);
            String url = CommonUtils.validUrlOrNull(articleDto.getFullTextUrl());
            Modifier2 modifier = TestTags.tag(bm4.b, "home-featured");
            kh2 onClick = this.onArticleClick;
            // The non-short-circuit | runs both composer checks on every call, so neither is
            // skipped.
            boolean changed = composer.f(onClick) | composer.h(articleDto);
            Object action = composer.P();
            // A new ArticleDeliveryTask is built only when a check reported true or the stored
            // value is ComposeDefaults.a. Otherwise the instance returned by P() is reused as the
            // click action.
            if (changed || action == ComposeDefaults.a) {
                action = new ArticleDeliveryTask(onClick, articleDto, 6);
                composer.m0(action);
            }
            em4 clickableModifier = Clickables.clickable(modifier, false, null, null, (ah2) action, 15);
            // ArticleItem receives the computed selected flag and url together with every captured
            // field except onArticleClick, which is used only by the container's click.
            BlockingRunner.k(clickableModifier, dm6.M(1023113709, new ArticleItem(this.category, articleDto, articleListUiState, url, this.context, this.enabled, this.onItemAction, selected), composer), composer, 48, 0);
            composer.p(false);
        } else {
            composer.V();
        }
        return UnitValue.a;
    }
}

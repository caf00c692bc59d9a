/*
 * Adds the rows of one PubMed search article to a lazy list: the title, then a journal-and-date
 * line, the authors and the abstract when each has text, then save and read-later buttons, then
 * full-text and DOI buttons when those values are usable. invoke receives the list scope and
 * registers each row under a fixed key. The text and button helpers only build composable lambdas,
 * which run when the list composes that row. Only kind 2 is accepted.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import net.lorlavan.knee.data.api.PubMedSearchArticle;

/**
 * Written from its caller (ComposeLambda's PubMed article screen, kind 2): the items of the article's
 * lazy column: its title; journal, date and authors; the abstract; and its actions: save to the
 * library, save for later reading, open the full text and open the DOI (each shown when the article
 * has one).
 */
public final class ArticleClickHandler implements SuspendStep {
    private final PubMedSearchArticle article;
    private final Context context;
    private final SiteSearchViewModel viewModel;
    /**
     * Checked only in invoke, so a wrong kind is accepted here and fails later, on first use.
     */
    private final int kind;

    public ArticleClickHandler(PubMedSearchArticle article, Context context, SiteSearchViewModel viewModel, int kind) {
        this.article = article;
        this.context = context;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    /**
     * Builds the row body lazily: style 0, style 1 and any other value pick three different styles
     * from the value the composer provides. secondary takes the palette's colour; otherwise 0L is
     * passed as the colour.
     */
    private static Function3<Object, Object, Object, Object> text(String value, int style, boolean secondary) {
        return (scope, composerArg, changed) -> {
            UiComposer composer = (UiComposer) composerArg;
            ep7 typography = (ep7) composer.consume(gp7.a);
            yc7 textStyle = style == 0 ? typography.f : style == 1 ? typography.m : typography.j;
            long color = secondary ? ColorPalette.current(composer).s : 0L;
            ComposeText.text(value, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
            return kotlin.Unit.INSTANCE;
        };
    }

    /**
     * The label carries both language strings, and onClick runs on each tap.
     */
    private static Function3<Object, Object, Object, Object> button(String zh, String en, Function0 onClick) {
        return (scope, composerArg, changed) -> {
            Buttons.button(onClick, null, true, new LabelText(new String[]{zh, en}, 1), (UiComposer) composerArg, 0);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public Object invoke(Object scopeArg) {
        if (kind != 2) {
            throw new IllegalArgumentException("ArticleClickHandler kind " + kind);
        }
        LazyListScope scope = (LazyListScope) scopeArg;
        scope.item("title", null, text(article.title, 0, false));
        // Joins the non-blank, trimmed journal and date with " · ": " A " and "B" give "A · B",
        // while a null journal and "B" give just "B", with no separator.
        StringBuilder meta = new StringBuilder();
        for (String part : new String[]{article.journal, article.pubDate}) {
            if (part != null && !part.trim().isEmpty()) {
                meta.append(meta.length() == 0 ? "" : " · ").append(part.trim());
            }
        }
        // When both parts are blank the row is left out entirely instead of showing empty.
        if (meta.length() > 0) {
            scope.item("meta", null, text(meta.toString(), 1, true));
        }
        List<String> authors = article.getAuthors();
        if (!authors.isEmpty()) {
            scope.item("authors", null, text(String.join(", ", authors), 1, true));
        }
        String abstractText = article.abstractText;
        if (abstractText != null && !abstractText.trim().isEmpty()) {
            scope.item("abstract", null, text(abstractText.trim(), 2, false));
        }
        // Both buttons call the same view-model method; only the flag differs (false here, true
        // for read later).
        scope.item("save", null, button("收藏", "Save", () -> {
            viewModel.save(false);
            return kotlin.Unit.INSTANCE;
        }));
        scope.item("later", null, button("稍后读", "Read later", () -> {
            viewModel.save(true);
            return kotlin.Unit.INSTANCE;
        }));
        // The button appears only when httpUrlOrNull returns a value for the full-text URL, and it
        // opens that returned value.
        String fullText = CommonUtils.httpUrlOrNull(article.getFullTextUrl());
        if (fullText != null) {
            scope.item("fullText", null, button("全文", "Full text", new DoiLambda(context, fullText, 5)));
        }
        String doi = article.doi;
        // Blank means absent, but the DOI is passed on untrimmed.
        if (doi != null && !doi.trim().isEmpty()) {
            scope.item("doi", null, button("DOI", "DOI", new DoiLambda(context, doi, 4)));
        }
        return kotlin.Unit.INSTANCE;
    }
}

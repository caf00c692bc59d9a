package unnamed;

import net.lorlavan.knee.data.api.ArticleDto;

/** Written from its caller (MultiFunction 6, the search list's item key "paper:<id>"): a daily paper a search found. */
public final class PaperRef {
    public final ArticleDto paper;

    public PaperRef(ArticleDto paper) {
        this.paper = paper;
    }
}

package unnamed;

/**
 * Written from its caller (ReaderContentLambda variant 1, the saved article's page): ArticleEntity as it reads it, its
 * columns by letter in the entity's order (b pmid, c title, d Chinese title, e journal, f date, g category, i Chinese
 * summary, j abstract, k DOI, m full-text link, o keywords JSON, q local PDF, r read later, u the user's tags JSON).
 */
public abstract class c52 {
    public final String b, c, d, e, f, g, i, j, k, m, o, q, u;
    public final boolean r;

    protected c52(String pmid, String title, String titleCn, String journal, String pubDate, String category, String summaryCn,
                  String abstractText, String doi, String fullTextUrl, String keywordsJson, String pdfLocalPath,
                  boolean isInReadingQueue, String userTagsJson) {
        this.b = pmid;
        this.c = title;
        this.d = titleCn;
        this.e = journal;
        this.f = pubDate;
        this.g = category;
        this.i = summaryCn;
        this.j = abstractText;
        this.k = doi;
        this.m = fullTextUrl;
        this.o = keywordsJson;
        this.q = pdfLocalPath;
        this.r = isInReadingQueue;
        this.u = userTagsJson;
    }
}

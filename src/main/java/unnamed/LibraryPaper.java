package unnamed;

/**
 * Written from its caller (ResultItemLambda, a saved paper found by a search): ArticleEntity as it reads it, its
 * title, Chinese title, journal and PMID.
 */
public abstract class LibraryPaper extends c52 {
    public final String title, titleCn, journal, pmid;

    protected LibraryPaper(String pmid, String title, String titleCn, String journal, String pubDate, String category, String summaryCn,
                           String abstractText, String doi, String fullTextUrl, String keywordsJson, String pdfLocalPath,
                           boolean isInReadingQueue, String userTagsJson) {
        super(pmid, title, titleCn, journal, pubDate, category, summaryCn, abstractText, doi, fullTextUrl, keywordsJson, pdfLocalPath,
                isInReadingQueue, userTagsJson);
        this.title = title;
        this.titleCn = titleCn;
        this.journal = journal;
        this.pmid = pmid;
    }
}

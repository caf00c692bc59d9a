package unnamed;

/**
 * Written from its caller (RouteDispatcher, the article's notes guide): opens the article's PDF reader at the note
 * the guide hands over (kind 1).
 */
public final class IdLambda implements kh2 {
    public final int articleId;
    public final int kind;
    public final ReaderRepository host;

    public IdLambda(int articleId, int kind, ReaderRepository host) {
        this.articleId = articleId;
        this.kind = kind;
        this.host = host;
    }

    @Override
    public Object x(Object noteId) {
        host.navigateWith("article_pdf/" + articleId + "?noteId=" + noteId, null);
        return kotlin.Unit.INSTANCE;
    }
}

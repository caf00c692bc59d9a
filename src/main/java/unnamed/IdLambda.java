package unnamed;

/**
 * Written from its caller (RouteDispatcher, the saved article's page): opens the note editor for the article at the
 * note the page hands over, or for a new note when it hands none (kind 1).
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
        host.navigateWith("note/" + articleId + (noteId != null ? "?noteId=" + noteId : ""), null);
        return kotlin.Unit.INSTANCE;
    }
}

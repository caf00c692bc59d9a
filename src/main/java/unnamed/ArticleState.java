package unnamed;

/** Written from its caller (TaskDispatcher kind 2): the home notice held for one article id. */
public final class ArticleState {
    public final int id;
    public final NoticeResult notice;

    public ArticleState(int id, NoticeResult notice) {
        this.id = id;
        this.notice = notice;
    }
}

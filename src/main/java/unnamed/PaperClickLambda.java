package unnamed;

/** Written from its caller (ResultItemLambda): a search hit's click, which hands the hit's article to the paper callback (kind 6 a feed article, 7 a saved one). */
public final class PaperClickLambda implements Supplier {
    private final SuspendStep onPaperClick;
    private final Object hit;

    public PaperClickLambda(int kind, SuspendStep onPaperClick, Object hit) {
        this.onPaperClick = onPaperClick;
        this.hit = hit;
    }

    @Override
    public Object invoke() {
        return onPaperClick.invoke(hit instanceof SearchResult ? ((SearchResult) hit).article : ((SavedPaperHit) hit).article);
    }
}

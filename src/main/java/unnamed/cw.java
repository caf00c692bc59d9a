package unnamed;

/** Written from its caller (ReaderContentLambda, kind 6): opens the article's full-text link. */
public final class cw implements ah2 {
    private final android.content.Context context;
    private final String link;

    public cw(android.content.Context context, String link, int kind) {
        this.context = context;
        this.link = link;
    }

    @Override
    public Object a() {
        UrlLauncher.openUrl(context, link);
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

/** Written from its caller (ArticleTransform's last kind): a URL a stylesheet refers to, printed as written. */
public final class CssUrl {
    public final String url;

    public CssUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}

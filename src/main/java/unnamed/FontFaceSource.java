package unnamed;

/**
 * Written from its caller (ArticleTransform kind 25, where the first commit names it FontSource;
 * that name is the font reader's): one source of a CSS @font-face, its URL.
 */
public final class FontFaceSource {
    public final RelativeUrl href;

    public FontFaceSource(RelativeUrl href) {
        this.href = href;
    }
}

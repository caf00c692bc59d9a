package unnamed;

import java.util.Map;

/**
 * Written from its caller (MultiFunction 5, the search list's item key "pub:<key>"): a published
 * article a search found, as its key and the article.
 */
public final class PubRef {
    public final Map.Entry<String, Object> entry;

    public PubRef(Map.Entry<String, Object> entry) {
        this.entry = entry;
    }
}

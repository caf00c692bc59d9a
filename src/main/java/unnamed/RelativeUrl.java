package unnamed;

import android.net.Uri;

/** Written from its caller (ArticleTransform kind 25): a relative URL (Readium's RelativeUrl). */
public final class RelativeUrl {
    public final Uri uri;

    public RelativeUrl(Uri uri) {
        this.uri = uri;
    }

    @Override
    public String toString() {
        return uri.toString();
    }
}

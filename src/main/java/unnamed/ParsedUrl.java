package unnamed;

import java.util.ArrayList;

import okhttp3.HttpUrl;

/** A parsed URL (OkHttp's HttpUrl) with its path segments as a list. */
public final class ParsedUrl {
    public final HttpUrl url;
    public final ArrayList pathSegments;

    public ParsedUrl(HttpUrl url) {
        this.url = url;
        this.pathSegments = new ArrayList(url.pathSegments());
    }

    @Override
    public String toString() {
        return url.toString();
    }
}

package unnamed;

import okhttp3.HttpUrl;

/** Parses a URL, absolute or relative to a base, as OkHttp's HttpUrl.Builder does. */
public final class UrlBuilder {
    private HttpUrl url;

    public final UrlBuilder parse(ParsedUrl base, String input) {
        url = base == null ? HttpUrl.get(input) : base.url.resolve(input);
        if (url == null) {
            throw new IllegalArgumentException("Invalid URL: " + input);
        }
        return this;
    }

    public final ParsedUrl build() {
        return new ParsedUrl(url);
    }
}

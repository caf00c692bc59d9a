package unnamed;

/**
 * Header list of a request or response being rebuilt (OkHttp's Headers.Builder).
 */
public class HeadersBuilder {
    public final okhttp3.Headers.Builder builder;

    public HeadersBuilder(okhttp3.Headers.Builder builder) {
        this.builder = builder;
    }

    public final HeadersBuilder removeAll(String name) {
        builder.removeAll(name);
        return this;
    }

    public final HeadersBuilder add(String name, String value) {
        builder.add(name, value);
        return this;
    }
}

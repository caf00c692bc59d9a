/*
 * Gives a Headers.Builder chainable remove and set calls that return this, and a get that reads a
 * name's current value.
 */
package unnamed;

/**
 * HeadersBuilder under the names the cache-control stage calls.
 */
public final class Headers extends HeadersBuilder {
    public Headers(okhttp3.Headers.Builder builder) {
        super(builder);
    }

    public final Headers remove(String name) {
        // Drops every header with this name, not only the first.
        builder.removeAll(name);
        return this;
    }

    public final Headers set(String name, String value) {
        builder.set(name, value);
        return this;
    }

    public final String get(String name) {
        return builder.get(name);
    }
}

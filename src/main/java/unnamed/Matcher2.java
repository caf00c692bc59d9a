/*
 * Static helpers: one checks a media type string and wraps OkHttp's parsed MediaType, and the rest
 * pass stored column values straight to WorkTypeConverters.
 */
package unnamed;

import okhttp3.MediaType;

/** Parses a media type string such as "application/json". */
public final class Matcher2 {
    public static jh4 mediaTypeOf(String value) {
        // lookingAt only needs jh4.e to match a prefix of value; a string it rejects fails here
        // with IllegalArgumentException before MediaType.get is reached.
        if (!jh4.e.matcher(value).lookingAt()) {
            throw new IllegalArgumentException("No subtype found for: \"" + value + '"');
        }
        return new jh4(MediaType.get(value));
    }

    /** WorkManager's type converters under the names RoomQueryTask's workspec rows call them (WorkTypeConverters). */
    public static ReadState toState(int value) {
        return WorkTypeConverters.toState(value);
    }

    public static Easing toEasing(int value) {
        // Returns the backoff policy converter's result under the Easing type this method
        // declares.
        return WorkTypeConverters.toBackoffPolicy(value);
    }

    public static QuotaPolicy toQuotaPolicy(int value) {
        return WorkTypeConverters.toOutOfQuotaPolicy(value);
    }

    public static NetworkKind toNetworkType(int value) {
        return WorkTypeConverters.toNetworkType(value);
    }

    /**
     * The bytes go on as stored; decoding them is left to WorkTypeConverters.
     */
    public static NetworkRequestSpec toNetworkRequest(byte[] bytes) {
        return WorkTypeConverters.toNetworkRequest(bytes);
    }

    public static java.util.LinkedHashSet toUriTriggers(byte[] bytes) {
        return WorkTypeConverters.toContentUriTriggers(bytes);
    }
}

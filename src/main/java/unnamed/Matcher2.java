package unnamed;

import okhttp3.MediaType;

/** Parses a media type string such as "application/json". */
public final class Matcher2 {
    public static jh4 mediaTypeOf(String value) {
        if (!jh4.e.matcher(value).lookingAt()) {
            throw new IllegalArgumentException("No subtype found for: \"" + value + '"');
        }
        return new jh4(MediaType.get(value));
    }
}

package unnamed;

import java.util.regex.Pattern;

import okhttp3.MediaType;

/** A media type (OkHttp's MediaType); e is the type/subtype pattern it is checked against. */
public final class jh4 {
    public static final Pattern e = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");
    public final MediaType mediaType;

    public jh4(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public String toString() {
        return mediaType.toString();
    }
}

package unnamed;

/**
 * Shared instances created once at class load: a SizedCache built with 20, a MimeType, a
 * TextFileReader and a SharedDispatcher.
 */
public final class DefaultInstances {
    public static final SizedCache cache = new SizedCache(20);
    public static final MimeType pool = new MimeType();
    public static final TextFileReader scheduler = new TextFileReader();
    public static final SharedDispatcher dispatcher = new SharedDispatcher();
}

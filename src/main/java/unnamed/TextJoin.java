package unnamed;

/** String concatenations the notification texts are built with. */
public final class TextJoin {
    private TextJoin() {
    }

    public static String joinWith(String first, String separator, String second) {
        return first + separator + second;
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}

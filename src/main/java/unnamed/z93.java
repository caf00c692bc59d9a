package unnamed;

/** Written from its caller (ProgressBarDefaults): E is Compose's Modifier.layout with a measure lambda. */
public final class z93 {
    private z93() {
    }

    public static em4 E(Object modifier, oh2 measure) {
        return (em4) LayoutLambdaModifier.layout(modifier, measure);
    }

    /** The full-text link of an article (ReaderContentLambda): the address trimmed when it is a web one, else null. */
    public static String I(String url) {
        if (url == null) return null;
        String trimmed = url.trim();
        return trimmed.startsWith("http://") || trimmed.startsWith("https://") ? trimmed : null;
    }
}

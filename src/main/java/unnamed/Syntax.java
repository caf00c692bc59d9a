package unnamed;

/** Written from its caller (ArticleTransform kind 24): the extended entity set, a name's single code point, -1 for none (jsoup's EscapeMode.extended). */
public final class Syntax {
    public static final Syntax extended = new Syntax();

    private Syntax() {
    }

    public int codePointOf(String name) {
        int[] codePoints = new int[2];
        return org.jsoup.nodes.Entities.codepointsForName(name, codePoints) == 1 ? codePoints[0] : -1;
    }
}

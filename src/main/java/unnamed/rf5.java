package unnamed;

/** Written from its caller (ReferenceScreenContent): jsoup's Jsoup.parse(html, baseUri) under its shrunk name. */
public final class rf5 {
    private rf5() {
    }

    public static ap1 a(String html, String baseUri) {
        return new ap1(org.jsoup.Jsoup.parse(html, baseUri));
    }
}

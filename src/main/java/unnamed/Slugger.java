package unnamed;

import java.util.Locale;
import org.jsoup.Jsoup;

/**
 * Written from its caller (HeadingAnchors.findSectionHeading): the page's text as the heading
 * search reads it, with tags dropped, entities decoded, whitespace collapsed and letters lowercased,
 * so that lowercased heading and excerpt texts can be found in it.
 */
public final class Slugger {
    private Slugger() {
    }

    public static String slugify(String html) {
        return Jsoup.parse(html).text().replaceAll("\\s+", " ").trim().toLowerCase(Locale.ROOT);
    }
}

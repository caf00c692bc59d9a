package unnamed;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Written from its caller (BookUtils.parseLocator; Readium's Url(String)): a locator's href as a
 * LinkHref, or null when the text is no valid URL, absolute or relative.
 */
public final class HrefParser {
    private HrefParser() {
    }

    public static LinkHref parse(String href) {
        try {
            new URI(href);
        } catch (URISyntaxException e) {
            return null;
        }
        return new LinkHref(href);
    }
}

package unnamed;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Written from its callers (Readium's Url): a publication resource's href. Two hrefs name the same
 * resource when their normalized forms are equal.
 */
public final class LinkHref {
    public final String href;

    public LinkHref(String href) {
        this.href = href;
    }

    /** The href with "." and ".." segments resolved; an href that is no valid URI stays as it is. */
    public final LinkHref normalized() {
        try {
            return new LinkHref(new URI(href).normalize().toString());
        } catch (URISyntaxException e) {
            return this;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LinkHref && ((LinkHref) other).href.equals(href);
    }

    @Override
    public int hashCode() {
        return href.hashCode();
    }

    @Override
    public String toString() {
        return href;
    }
}

package unnamed;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Written from its callers (Readium's Url): a publication resource's href. Two hrefs name the same
 * resource when their normalized forms are equal.
 */
public class LinkHref implements HrefValue {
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

    /** The fragment (after '#'), or null without one (Readium's Url.fragment). */
    public final String getName() {
        int hash = href.indexOf('#');
        return hash < 0 ? null : href.substring(hash + 1);
    }

    /** The href without its fragment (Readium's Url.removeFragment). */
    public final LinkHref getTarget() {
        int hash = href.indexOf('#');
        return hash < 0 ? this : new LinkHref(href.substring(0, hash));
    }

    /** An href is its own resolution; one with a scheme is absolute (AbsoluteHref). */
    @Override
    public LinkHref get(java.util.Map parameters) {
        if (this instanceof AbsoluteHref) {
            return this;
        }
        try {
            return new URI(href).isAbsolute() ? new AbsoluteHref(href) : this;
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

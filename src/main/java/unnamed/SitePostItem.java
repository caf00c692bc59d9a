/*
 * Adapts a site post DTO and its URL to a FeedEntry, deriving the source, title, subtitle, key and
 * a localized category label from the post's fields. Equality and hashing cover both the post and
 * the URL.
 */
package unnamed;

import net.lorlavan.knee.data.api.SitePostDto;

public final class SitePostItem implements FeedEntry {

    public final SitePostDto post;
    public final String url;

    public SitePostItem(SitePostDto post, String url) {
        this.post = post;
        this.url = url;
    }

    @Override
    public String getSource() {
        // firstPublishedAt is used when present; otherwise publishedAt is returned, which may
        // itself be null.
        String source = this.post.firstPublishedAt;
        if(source == null) {
            return this.post.publishedAt;
        }
        return source;
    }

    @Override
    public String getCategoryLabel() {
        String category = this.post.category;
        String label = null;
        if(category != null) {
            String trimmed = StringUtils.R0(category).toString();
            // A blank or missing category leaves label null, so the section-based fallback below
            // decides the result.
            if(trimmed != null && trimmed.length() > 0) {
                label = trimmed;
            }
        }
        if(label != null) {
            if(LocaleSettings.current().isEnglish()) {
                // In English only three fixed category labels are translated. The hash switch
                // narrows the match and equals confirms it, so any other label, even one with a
                // colliding hash, is returned unchanged.
                switch(label.hashCode()) {
                    case 656629165: {
                        if(label.equals("\u5171\u8bc6\u89e3\u8bfb")) {
                            label = "Consensus";
                            return label;
                        }
                        return label;
                    }
                    case 803659716: {
                        if(label.equals("\u6587\u732e\u7cbe\u8bfb")) {
                            label = "Deep Read";
                            return label;
                        }
                        return label;
                    }
                    case 637422895: {
                        if(label.equals("\u5065\u5eb7\u79d1\u666e")) {
                            label = "Patient Education";
                            return label;
                        }
                        return label;
                    }
                    default: {
                        return label;
                    }
                }
            }
            return label;
        }
        String section = this.post.section;
        // With no category, the education section gets its fixed label and any other section gets
        // "Article" in English or an empty string otherwise. These fallbacks use
        // LocaleSettings.prefersEnglish rather than the current-locale check above.
        if(ObjectUtils.f(section, "education")) {
            return LocaleSettings.prefersEnglish() ? "Patient Education" : "\u5065\u5eb7\u79d1\u666e";
        }
        return LocaleSettings.prefersEnglish() ? "Article" : "";
    }

    @Override
    public String getSubtitle() {
        return this.post.summary;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof SitePostItem) {
                // Both post and url must be non-null, because equals and hashCode call methods on
                // them directly.
                return this.post.equals(((SitePostItem)other).post) && this.url.equals(((SitePostItem)other).url);
            }
            return false;
        }
        return true;
    }

    @Override
    public String getKey() {
        return HashCombiner.concat("site_post-", this.post.id);
    }

    @Override
    public String getTitle() {
        return StringUtils.R0(this.post.title).toString();
    }

    @Override
    public int hashCode() {
        return this.url.hashCode() + this.post.hashCode() * 0x1F;
    }

    @Override
    public String toString() {
        return "SitePost(post=" + this.post + ", url=" + this.url + ")";
    }
}

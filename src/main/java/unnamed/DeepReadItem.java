/*
 * Presents a deep-read detail record as a content entry. The title is trimmed, the subtitle is the
 * publication time, the description is empty, and the label is English text when English is
 * preferred and Chinese text otherwise.
 */
package unnamed;

import net.lorlavan.knee.data.api.DeepReadDetailDto;

public final class DeepReadItem implements ContentEntry {
    public final DeepReadDetailDto read;

    public DeepReadItem(DeepReadDetailDto deepReadDto) {
        this.read = deepReadDto;
    }

    @Override
    public final String getSubtitle() {
        return this.read.publishedAt;
    }

    @Override
    public final String getLabel() {
        return LocaleSettings.prefersEnglish() ? "Deep Read" : "文献精读";
    }

    @Override
    public final String getDescription() {
        return "";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeepReadItem)) {
            return false;
        }
        DeepReadItem deepReadItem = (DeepReadItem) obj;
        // Equality depends only on the wrapped record, and hashCode below uses the same record, so
        // the two stay consistent.
        return ObjectUtils.equal(this.read, deepReadItem.read);
    }

    @Override
    public final String getKey() {
        // The key joins the "deep_read-" prefix with the record's id.
        return HashCombiner.concat("deep_read-", this.read.id);
    }

    @Override
    public final String getTitle() {
        return StringUtils.trim(this.read.title).toString();
    }

    @Override
    public final int hashCode() {
        return this.read.hashCode();
    }

    @Override
    public final String toString() {
        return "DeepRead(read=" + this.read + ")";
    }
}

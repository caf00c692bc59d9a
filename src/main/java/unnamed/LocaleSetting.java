package unnamed;

import net.lorlavan.knee.data.livingreference.LivingReferenceReadingPoint;

/**
 * Written from its callers (ReadingPointCallback, which builds it from the reader page's
 * Reader.position result, and ReadingPointSaver, which stores it): where the reader is in a
 * chapter: the heading above the viewport top and how far past it, the page fraction, and the
 * reading point.
 */
public final class LocaleSetting {
    public final String anchorId;
    public final String heading;
    /** heading under the name BookmarkAction reads. */
    public final String label;
    public final double progress;
    public final double offset;
    public final LivingReferenceReadingPoint readingPoint;

    public LocaleSetting(String anchorId, String heading, double progress, double offset,
            LivingReferenceReadingPoint readingPoint) {
        this.anchorId = anchorId;
        this.heading = heading;
        this.label = heading;
        this.progress = progress;
        this.offset = offset;
        this.readingPoint = readingPoint;
    }
}

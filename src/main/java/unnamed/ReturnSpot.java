package unnamed;

import net.lorlavan.knee.data.livingreference.LivingReferenceReadingPoint;

/**
 * Written from its caller (RestoreReturnSpotAction): a spot in a chapter to go back to, in the
 * form the reader page's Reader.restore takes (ChapterPageContent names it HighlightState).
 */
public final class ReturnSpot implements HighlightState {
    public final String headingAnchor;
    public final String headingTitle;
    public final double headingProgress;
    public final double scrollFraction;
    public final LivingReferenceReadingPoint readingPoint;

    public ReturnSpot(String headingAnchor, String headingTitle, double headingProgress, double scrollFraction,
            LivingReferenceReadingPoint readingPoint) {
        this.headingAnchor = headingAnchor;
        this.headingTitle = headingTitle;
        this.headingProgress = headingProgress;
        this.scrollFraction = scrollFraction;
        this.readingPoint = readingPoint;
    }
}

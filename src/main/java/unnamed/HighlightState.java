package unnamed;

/**
 * Written from its caller (ChapterPageContent): what the chapter screen's spot state holds while a spot read before
 * is kept to go back to, the footer's prompt standing while it does; RestoreReturnSpotAction reads the same state as a
 * ReturnSpot, which is this.
 */
public interface HighlightState {
}

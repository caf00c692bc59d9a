package unnamed;

import java.util.Objects;

/** Where an EPUB note sits: resource href, progressions, title, Readium locator JSON, block and text range. */
public final class EpubLocation {
    public final String href;
    public final Double progression;
    public final Double totalProgression;
    public final String title;
    public final String locatorJson;
    public final String blockId;
    public final String blockPath;
    public final ReadingTextRange textRange;

    public EpubLocation(String href, Double progression, Double totalProgression, String title, String locatorJson,
                        String blockId, String blockPath, ReadingTextRange textRange) {
        this.href = href;
        this.progression = progression;
        this.totalProgression = totalProgression;
        this.title = title;
        this.locatorJson = locatorJson;
        this.blockId = blockId;
        this.blockPath = blockPath;
        this.textRange = textRange;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EpubLocation)) return false;
        EpubLocation e = (EpubLocation) other;
        return href.equals(e.href) && Objects.equals(progression, e.progression)
                && Objects.equals(totalProgression, e.totalProgression) && Objects.equals(title, e.title)
                && Objects.equals(locatorJson, e.locatorJson) && Objects.equals(blockId, e.blockId)
                && Objects.equals(blockPath, e.blockPath) && Objects.equals(textRange, e.textRange);
    }

    @Override
    public int hashCode() {
        return Objects.hash(href, progression, totalProgression, title, locatorJson, blockId, blockPath, textRange);
    }
}

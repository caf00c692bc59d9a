package unnamed;

import java.util.Objects;

/**
 * One section of a prepared TXT book: its position in the book, heading, the UTF-16 range it
 * covers in the decoded text and its first and last paragraph (inclusive). ReaderCoroutine builds
 * and caches them; PreparedTxtPublication renders one per page.
 */
public final class SectionEntry {
    public final int index;
    public final String title;
    public final int start;
    public final int end;
    public final int firstParagraph;
    public final int lastParagraph;

    public SectionEntry(int index, String title, int start, int end, int firstParagraph, int lastParagraph) {
        this.index = index;
        this.title = title;
        this.start = start;
        this.end = end;
        this.firstParagraph = firstParagraph;
        this.lastParagraph = lastParagraph;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SectionEntry)) return false;
        SectionEntry s = (SectionEntry) other;
        return index == s.index && title.equals(s.title) && start == s.start && end == s.end
                && firstParagraph == s.firstParagraph && lastParagraph == s.lastParagraph;
    }

    @Override
    public int hashCode() {
        return Objects.hash(index, title, start, end, firstParagraph, lastParagraph);
    }

    @Override
    public String toString() {
        return "SectionEntry(index=" + index + ", title=" + title + ", start=" + start + ", end=" + end
                + ", firstParagraph=" + firstParagraph + ", lastParagraph=" + lastParagraph + ")";
    }
}

package unnamed;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Where a local document was left: the resource href (EPUB), chapter or page index, character
 * offset, an anchor (Readium locator JSON or a text anchor) and a label for the user.
 */
public final class ReadingPosition {
    public static final ReadingPositionCompanion Companion = new ReadingPositionCompanion();

    public final String href;
    public final Integer chapterIndex;
    public final Integer offset;
    public final String anchor;
    public final String label;
    /** A PDF's page: the chapter index under the name the PDF reader reads it by. */
    public final Integer pageIndex;
    /** The Readium locator the EPUB reader opens at (ReaderOpenContinuation): the anchor under that name. */
    public final String location;

    public ReadingPosition(String href, Integer chapterIndex, Integer offset, String anchor, String label) {
        this.href = href;
        this.chapterIndex = chapterIndex;
        this.offset = offset;
        this.anchor = anchor;
        this.label = label;
        this.pageIndex = chapterIndex;
        this.location = anchor;
    }

    /** The decompiled callers' defaults form (ReaderUtils2's PDF bookmarks: the page as chapterIndex, and a label). */
    public ReadingPosition(Integer chapterIndex, Integer offset, String label, String anchor, int defaults) {
        this(null, chapterIndex, offset, anchor, label);
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("href", href);
        if (chapterIndex != null) json.put("chapterIndex", chapterIndex.intValue());
        if (offset != null) json.put("offset", offset.intValue());
        if (anchor != null) json.put("anchor", anchor);
        json.put("label", label);
        return json;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ReadingPosition)) return false;
        ReadingPosition p = (ReadingPosition) other;
        return Objects.equals(href, p.href) && Objects.equals(chapterIndex, p.chapterIndex) && Objects.equals(offset, p.offset)
                && Objects.equals(anchor, p.anchor) && Objects.equals(label, p.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(href, chapterIndex, offset, anchor, label);
    }

    @Override
    public String toString() {
        return "ReadingPosition(href=" + href + ", chapterIndex=" + chapterIndex + ", offset=" + offset
                + ", anchor=" + anchor + ", label=" + label + ")";
    }
}

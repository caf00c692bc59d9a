/*
 * Holds one end of a text range within a chapter as an immutable value, writes it out as a JSON
 * object, and compares it by all four fields, so equal positions also hash alike.
 */
package unnamed;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/** One end of a text range in a chapter: node path, character offset, chapter id, child index. */
public final class TextPosition {
    public final String path;
    public final int offset;
    public final String chapterId;
    public final Integer childIndex;

    public TextPosition(String path, int offset, String chapterId, Integer childIndex) {
        this.path = path;
        this.offset = offset;
        this.chapterId = chapterId;
        this.childIndex = childIndex;
    }

    /**
     * Path and offset are always written; chapterID and childIndex are added only when set, so a
     * reader finds the key missing rather than holding null. The key is spelled chapterID, not
     * like the field.
     */
    public final JSONObject toJSON() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("path", path);
        json.put("offset", offset);
        if (chapterId != null) json.put("chapterID", chapterId);
        if (childIndex != null) json.put("childIndex", childIndex.intValue());
        return json;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextPosition)) return false;
        TextPosition p = (TextPosition) other;
        // The chapter id and child index may be null, so they are compared through Objects.equals.
        return offset == p.offset && path.equals(p.path) && Objects.equals(chapterId, p.chapterId)
                && Objects.equals(childIndex, p.childIndex);
    }

    @Override
    public int hashCode() {
        return Objects.hash(path, offset, chapterId, childIndex);
    }

    @Override
    public String toString() {
        return "TextPosition(path=" + path + ", offset=" + offset + ", chapterId=" + chapterId + ", childIndex=" + childIndex + ")";
    }
}

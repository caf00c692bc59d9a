/*
 * Describes an inspected EPUB: optional title and author, the set of entry paths, a
 * path-to-media-type map and the navigation paths. toJson is the main output. It writes title and
 * author only when present, and emits paths, media types and navigation paths as arrays or objects
 * built in the order produced by the fr0 helpers. Equality and hashing use all five fields.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EpubInspection {
    public static final EpubInspectionCompanion Companion = new EpubInspectionCompanion();
    public final String author;
    public final Map mediaTypes;
    public final Set navigationPaths;
    public final Set paths;
    public final String title;

    /** The opened book's chapters and reading order, once it was opened for reading (load); null for an import's check. */
    public EpubStructure structure;

    /** The import checks' inspection of file, with the structure of the opened source (EditorActionCoroutine.loadEpub). */
    public static EpubInspection load(EpubSource source, java.io.File file, android.content.Context context) {
        return EpubSourcePartsKt.inspectEpub(source, file);
    }

    public EpubInspection(String title, Set paths, Map mediaTypes, AbstractSet navigationPaths, String author) {
        // Paths and navigation paths are required. Title and author may be null, and mediaTypes is
        // not checked here.
        paths.getClass();
        navigationPaths.getClass();
        this.title = title;
        this.paths = paths;
        this.mediaTypes = mediaTypes;
        this.navigationPaths = navigationPaths;
        this.author = author;
    }

    /**
     * Null title or author is left out of the object entirely, not written as a JSON null. Every
     * path, key and value is cast to String, so a non-String element throws ClassCastException.
     */
    public final JSONObject toJson() throws JSONException {
        JSONObject result = new JSONObject();
        String title = this.title;
        if (title != null) {
            result.put("title", title);
        }
        JSONArray pathArray = new JSONArray();
        for (Object path : fr0.m1((Iterable) this.paths)) {
            pathArray.put((String) path);
        }
        result.put("paths", pathArray);
        JSONObject mediaTypeObject = new JSONObject();
        // Media type entries are ordered by fr0.n1 with SortComparator(28) before being written,
        // so output order does not depend on the map's iteration order.
        for (Map.Entry entry : (List<Map.Entry>) fr0.n1((Iterable) this.mediaTypes.entrySet(), new ListComparator(20))) {
            mediaTypeObject.put((String) entry.getKey(), (String) entry.getValue());
        }
        result.put("mediaTypes", mediaTypeObject);
        JSONArray navigationArray = new JSONArray();
        for (Object navigationPath : fr0.m1((Iterable) this.navigationPaths)) {
            navigationArray.put((String) navigationPath);
        }
        result.put("navigationPaths", navigationArray);
        String author = this.author;
        if (author != null) {
            result.put("author", author);
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EpubInspection) {
                EpubInspection other = (EpubInspection) obj;
                if (ObjectUtils.f(this.title, other.title) && ObjectUtils.f(this.paths, other.paths) && this.mediaTypes.equals(other.mediaTypes) && ObjectUtils.f(this.navigationPaths, other.navigationPaths) && ObjectUtils.f(this.author, other.author)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String title = this.title;
        // A null title counts as 0. The partial hash is scaled by 31 and passed through each field
        // in the same order equals compares them, and a null author adds 0.
        int hashCode = title == null ? 0 : title.hashCode();
        int pathsHash = HashCombiner.addHash(hashCode * 31, this.paths, 31);
        int mediaTypesHash = HashCombiner.addHash(pathsHash, 31, this.mediaTypes);
        int navigationHash = HashCombiner.addHash(mediaTypesHash, this.navigationPaths, 31);
        String author = this.author;
        return navigationHash + (author != null ? author.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text label is spelled EPUBInspection, unlike the class name.
        StringBuilder sb = new StringBuilder("EPUBInspection(title=");
        sb.append(this.title);
        sb.append(", paths=");
        sb.append(this.paths);
        sb.append(", mediaTypes=");
        sb.append(this.mediaTypes);
        sb.append(", navigationPaths=");
        sb.append(this.navigationPaths);
        sb.append(", author=");
        return HashCombiner.finish(sb, this.author, ")");
    }
}

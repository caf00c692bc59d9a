/*
 * Final-field record of one imported document: identity, content hash and size, import and
 * last-open times, reading position, bookmarks, display preferences and text-import settings.
 * copyWithDefaults builds changed copies under a keep-mask. The filename helpers derive names from
 * the id or the title plus the format's extension. toJson writes the whole record as a JSON object
 * with ISO-formatted times. equals, hashCode and toString each cover all fifteen fields, so two
 * instances are equal only when every field matches.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LocalDocument {
    public static final BookJsonParser Companion = new BookJsonParser();
    public static final Set<String> TEXT_EXTENSIONS = ArrayUtil.toSet(new String[]{"", "txt", "text", "md", "markdown", "log", "csv", "tsv"});
    public final List bookmarks;
    public final long byteCount;
    public final String documentId;
    public final long importedAt;
    public final Long lastOpenedAt;
    public final Integer modeVersion;
    public final String originalTextExtension;
    public final EpubPreferences preferences;
    public final boolean pinned;
    public final ReadingPosition position;
    public final String sha256;
    public final BookFormat2 kind;
    public final ItemFormat textSettings;
    public final String title;
    public final String author;

    public LocalDocument(String documentId, String title, BookFormat2 kind, String sha256, long byteCount, long importedAt, Long lastOpenedAt, ReadingPosition position, List bookmarks, EpubPreferences preferences, ItemFormat textSettings, String originalTextExtension, String author, boolean pinned, Integer modeVersion) {
        // documentId, title, kind, bookmarks and preferences are null-checked through getClass.
        // sha256, position, textSettings, originalTextExtension, author, lastOpenedAt and
        // modeVersion may be null, although toJson and equals call methods on sha256.
        documentId.getClass();
        title.getClass();
        kind.getClass();
        bookmarks.getClass();
        preferences.getClass();
        this.documentId = documentId;
        this.title = title;
        this.kind = kind;
        this.sha256 = sha256;
        this.byteCount = byteCount;
        this.importedAt = importedAt;
        this.lastOpenedAt = lastOpenedAt;
        this.position = position;
        this.bookmarks = bookmarks;
        this.preferences = preferences;
        this.textSettings = textSettings;
        this.originalTextExtension = originalTextExtension;
        this.author = author;
        this.pinned = pinned;
        this.modeVersion = modeVersion;
    }

    /** copyWithDefaults under the name QueryFunction kind 3 calls it by. */
    public static LocalDocument copy(LocalDocument original, String documentId, String title, String sha256, Long lastOpenedAt, ReadingPosition position, EpubPreferences preferences, ItemFormat textSettings, boolean pinned, int i) {
        return copyWithDefaults(original, documentId, title, sha256, lastOpenedAt, position, preferences, textSettings, pinned, i);
    }

    /**
     * Each set bit in i keeps the original's field and each clear bit takes the argument: 1 id, 2
     * title, 8 sha256, 64 lastOpenedAt, 128 position, 512 preferences, 1024 textSettings, 8192
     * pinned. kind, byteCount, importedAt, bookmarks, originalTextExtension and author always come
     * from the original. modeVersion keeps the original only with bit 16384 and otherwise becomes
     * 1. For example, i = 8 + 16384 keeps sha256 and modeVersion, and every other masked field
     * comes from the arguments.
     */
    public static LocalDocument copyWithDefaults(LocalDocument original, String documentId, String title, String sha256, Long lastOpenedAt, ReadingPosition position, EpubPreferences preferences, ItemFormat textSettings, boolean pinned, int i) {
        String key = (i & 1) != 0 ? original.documentId : documentId;
        String title2 = (i & 2) != 0 ? original.title : title;
        BookFormat2 kind = original.kind;
        String newSha256 = (i & 8) != 0 ? original.sha256 : sha256;
        long byteCount = original.byteCount;
        long importedAt = original.importedAt;
        Long lastOpenedAt2 = (i & 64) != 0 ? original.lastOpenedAt : lastOpenedAt;
        ReadingPosition position2 = (i & 128) != 0 ? original.position : position;
        List bookmarks = original.bookmarks;
        EpubPreferences preferences2 = (i & 512) != 0 ? original.preferences : preferences;
        ItemFormat textSettings2 = (i & 1024) != 0 ? original.textSettings : textSettings;
        String originalTextExtension = original.originalTextExtension;
        String author2 = original.author;
        boolean pinned2 = (i & 8192) != 0 ? original.pinned : pinned;
        Integer modeVersion = (i & 16384) != 0 ? original.modeVersion : Integer.valueOf(1);
        original.getClass();
        // These null checks mirror the constructor's, so a clear bit paired with a null id, title
        // or preferences argument throws NullPointerException here.
        key.getClass();
        title2.getClass();
        kind.getClass();
        bookmarks.getClass();
        preferences2.getClass();
        return new LocalDocument(key, title2, kind, newSha256, byteCount, importedAt, lastOpenedAt2, position2, bookmarks, preferences2, textSettings2, originalTextExtension, author2, pinned2, modeVersion);
    }

    public final String getDocumentId() {
        return this.documentId;
    }

    public final String getSha256() {
        return this.sha256;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * The key is built from id, title and sha256 only, so copies that differ only in other fields
     * produce it from identical inputs.
     */
    public final DocumentKey toDocumentKey() {
        DocumentKey.Companion.getClass();
        return CitationFactory.localDocument(this.documentId, this.title, this.sha256);
    }

    /**
     * Names a file after the id in NoteCodec.toUpperUuid form plus the kind's extension, always
     * joined by a dot; encodedIdFileName differs only in using normalizeUuid.
     */
    public final String idFileName() {
        IdCodec codec = NoteCodec.ISO_TIMESTAMP_PATTERN;
        return NoteCodec.toUpperUuid(this.documentId) + "." + this.kind.extension;
    }

    public final String encodedIdFileName() {
        IdCodec codec = NoteCodec.ISO_TIMESTAMP_PATTERN;
        return NoteCodec.normalizeUuid(this.documentId) + "." + this.kind.extension;
    }

    /**
     * Builds a display filename from the title. It drops the listed path and reserved characters
     * and any ISO control characters, trims, strips '.' through stripChar, falls back to a
     * locale-dependent default if nothing is left, cuts to 80 through StringUtils.truncate, then
     * adds an extension. The title Q1/Q2: Plan? becomes Q1Q2 Plan before the extension.
     */
    public final String safeFileName() throws IOException {
        Set prohibitedCharacters = ArrayUtil.toSet(new Character[]{'/', '\\', ':', '*', '?', '\"', '<', '>', '|'});
        StringBuilder sb = new StringBuilder();
        String title = this.title;
        int length = title.length();
        for (int i = 0; i < length; i++) {
            char ch = title.charAt(i);
            if (!prohibitedCharacters.contains(Character.valueOf(ch)) && !Character.isISOControl(ch)) {
                sb.append(ch);
            }
        }
        String baseName = StringUtils.stripChar(StringUtils.trim(sb.toString()).toString(), '.');
        // An empty result, for example from a title made only of <>|, becomes Document when
        // LocaleSettings.prefersEnglish is true and the Chinese default otherwise.
        if (baseName.length() == 0) {
            baseName = LocaleSettings.prefersEnglish() ? "Document" : "资料";
        }
        String safeName = StringUtils.truncate(baseName, 80);
        String extension;
        // Only TXT documents may use their stored original extension, and only when
        // BookJsonParser.isSupportedExtension accepts it. A null that passes the check, an
        // unsupported value and every other kind all fall back to the kind's extension.
        if (this.kind == BookFormat2.TXT) {
            Companion.getClass();
            extension = this.originalTextExtension;
            if (BookJsonParser.isSupportedExtension(extension)) {
                if (extension == null) {
                    extension = this.kind.extension;
                }
            } else {
                extension = this.kind.extension;
            }
        } else {
            extension = this.kind.extension;
        }
        // An empty extension leaves the name without a trailing dot.
        return extension.length() == 0 ? safeName : safeName + "." + extension;
    }

    public final JSONObject toJson() throws JSONException {
        IdCodec codec = NoteCodec.ISO_TIMESTAMP_PATTERN;
        // The id is written in normalizeUuid form and the kind as its extension string.
        JSONObject base = new JSONObject().put("id", NoteCodec.normalizeUuid(this.documentId)).put("title", this.title).put("kind", this.kind.extension);
        Locale locale = Locale.US;
        locale.getClass();
        // Lowercasing with Locale.US keeps the digest text the same whatever the device's default
        // locale; a null sha256 throws here.
        String lowerCase = this.sha256.toLowerCase(locale);
        lowerCase.getClass();
        JSONObject json = base.put("sha256", lowerCase).put("byteCount", this.byteCount).put("importedAt", NoteCodec.formatIsoDate(this.importedAt));
        Long lastOpened = this.lastOpenedAt;
        // lastOpenedAt, position, textSettings, originalTextExtension, author and modeVersion are
        // written only when non-null, so absent values become missing keys rather than JSON null.
        if (lastOpened != null) {
            json.put("lastOpenedAt", NoteCodec.formatIsoDate(lastOpened.longValue()));
        }
        ReadingPosition readingPosition = this.position;
        if (readingPosition != null) {
            json.put("position", readingPosition.toJson());
        }
        JSONArray bookmarksJson = new JSONArray();
        List list = this.bookmarks;
        int size = list.size();
        // Each bookmark becomes an object holding its normalized id, its position's JSON and an
        // ISO-formatted creation time, kept in list order.
        for (int i = 0; i < size; i++) {
            Bookmark bookmark = (Bookmark) list.get(i);
            bookmark.getClass();
            JSONObject bookmarkJson = new JSONObject();
            IdCodec bookmarkCodec = NoteCodec.ISO_TIMESTAMP_PATTERN;
            bookmarkJson.put("id", NoteCodec.normalizeUuid(bookmark.id)).put("position", bookmark.position.toJson()).put("createdAt", NoteCodec.formatIsoDate(bookmark.createdAt));
            bookmarksJson.put(bookmarkJson);
        }
        json.put("bookmarks", bookmarksJson);
        EpubPreferences prefs = this.preferences;
        prefs.getClass();
        // Preferences are nested as their own object; lineHeight is their only optional member,
        // and theme, textMode and pdfMode are stored by their value field.
        JSONObject preferencesJson = new JSONObject();
        NoteJson.putNumber(preferencesJson, "fontScale", prefs.fontScale);
        Double lineHeight = prefs.lineHeight;
        if (lineHeight != null) {
            NoteJson.putNumber(preferencesJson, "lineHeight", lineHeight);
        }
        preferencesJson.put("theme", prefs.theme.value);
        preferencesJson.put("textMode", prefs.textMode.value);
        preferencesJson.put("pdfMode", prefs.pdfMode.value);
        preferencesJson.put("keepScreenOn", prefs.keepScreenOn);
        NoteJson.putNumber(preferencesJson, "margins", prefs.margins);
        json.put("preferences", preferencesJson);
        ItemFormat textSettings = this.textSettings;
        if (textSettings != null) {
            // Text settings store the encoding by name together with the automaticChapters switch.
            JSONObject textSettingsJson = new JSONObject().put("encoding", textSettings.encoding.name).put("automaticChapters", textSettings.automaticChapters);
            json.put("textSettings", textSettingsJson);
        }
        String originalExtension = this.originalTextExtension;
        if (originalExtension != null) {
            json.put("originalTextExtension", originalExtension);
        }
        String author = this.author;
        if (author != null) {
            json.put("author", author);
        }
        json.put("pinned", this.pinned);
        Integer modeVersion = this.modeVersion;
        if (modeVersion != null) {
            json.put("modeVersion", modeVersion.intValue());
        }
        // The finished object goes through NoteCodec.sortedCopy, and that result, not json itself,
        // is returned.
        return NoteCodec.sortedCopy(json);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalDocument)) {
            return false;
        }
        LocalDocument localDocument = (LocalDocument) other;
        return ObjectUtils.areEqual(this.documentId, localDocument.documentId) && ObjectUtils.areEqual(this.title, localDocument.title) && this.kind == localDocument.kind && this.sha256.equals(localDocument.sha256) && this.byteCount == localDocument.byteCount && this.importedAt == localDocument.importedAt && ObjectUtils.areEqual(this.lastOpenedAt, localDocument.lastOpenedAt) && ObjectUtils.areEqual(this.position, localDocument.position) && ObjectUtils.areEqual(this.bookmarks, localDocument.bookmarks) && ObjectUtils.areEqual(this.preferences, localDocument.preferences) && ObjectUtils.areEqual(this.textSettings, localDocument.textSettings) && ObjectUtils.areEqual(this.originalTextExtension, localDocument.originalTextExtension) && ObjectUtils.areEqual(this.author, localDocument.author) && this.pinned == localDocument.pinned && ObjectUtils.areEqual(this.modeVersion, localDocument.modeVersion);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the same order equals checks them, with each null
        // field adding 0.
        int titleHash = HashCombiner.mixString(this.documentId.hashCode() * 31, this.title, 31);
        int importedHash = HashCombiner.mixLong(HashCombiner.mixLong(HashCombiner.mixString((this.kind.hashCode() + titleHash) * 31, this.sha256, 31), 31, this.byteCount), 31, this.importedAt);
        Long lastOpened = this.lastOpenedAt;
        int lastOpenedHash = (importedHash + (lastOpened == null ? 0 : lastOpened.hashCode())) * 31;
        ReadingPosition readingPosition = this.position;
        int bookmarksHash = HashCombiner.mix((lastOpenedHash + (readingPosition == null ? 0 : readingPosition.hashCode())) * 31, 31, this.bookmarks);
        int preferencesHash = (this.preferences.hashCode() + bookmarksHash) * 31;
        ItemFormat textSettings = this.textSettings;
        int textSettingsHash = (preferencesHash + (textSettings == null ? 0 : textSettings.hashCode())) * 31;
        String extension = this.originalTextExtension;
        int extensionHash = (textSettingsHash + (extension == null ? 0 : extension.hashCode())) * 31;
        String author = this.author;
        int pinnedHash = HashCombiner.mixBoolean((extensionHash + (author == null ? 0 : author.hashCode())) * 31, 31, this.pinned);
        Integer modeVersion = this.modeVersion;
        return pinnedHash + (modeVersion != null ? modeVersion.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "LocalDocument(id=" + this.documentId + ", title=" + this.title + ", kind=" + this.kind + ", sha256=" + this.sha256 + ", byteCount=" + this.byteCount + ", importedAt=" + this.importedAt + ", lastOpenedAt=" + this.lastOpenedAt + ", position=" + this.position + ", bookmarks=" + this.bookmarks + ", preferences=" + this.preferences + ", textSettings=" + this.textSettings + ", originalTextExtension=" + this.originalTextExtension + ", author=" + this.author + ", pinned=" + this.pinned + ", modeVersion=" + this.modeVersion + ")";
    }
}

/*
 * Turns one book entry of a JSON backup into a LocalDocument. Identity, format, hash, size and
 * timestamps are read first, then the optional position, bookmarks, reading preferences and text
 * settings, each with its own defaults. Unknown format, theme, margin or encoding values abort the
 * whole entry with a BackupException. Missing required keys surface as JSONException from
 * org.json. A missing modeVersion also moves non-PDF books to scrolling text mode.
 */
package unnamed;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BookJsonParser {
    /**
     * The lenient flag is only forwarded to TimestampParser for importedAt, lastOpenedAt and each
     * bookmark's createdAt. It does not relax any other check.
     */
    public static LocalDocument parseBook(JSONObject json, boolean lenient) throws JSONException, BackupException {
        String id = NoteCodec.normalizeUuid(json.getString("id"));
        String title = json.getString("title");
        String kind = json.getString("kind");
        Locale locale = Locale.US;
        String lowerKind = StringUtils.lowercase(locale, kind, locale);
        BookFormat2 format;
        // Only pdf, txt and epub pass after StringUtils.lowercase. Any other kind throws with the
        // original, unlowered kind appended to the message.
        switch (lowerKind) {
            case "pdf":
                format = BookFormat2.PDF;
                break;
            case "txt":
                format = BookFormat2.TXT;
                break;
            case "epub":
                format = BookFormat2.EPUB;
                break;
            default:
                throw new BackupException("不支持的文件格式: ".concat(kind), false, null, 6);
        }
        // Lowercasing with Locale.US avoids locale-specific case rules such as the Turkish dotless
        // i.
        String sha256 = json.getString("sha256").toLowerCase(locale);
        long byteCount = json.getLong("byteCount");
        long importedAt = TimestampParser.parseTimestamp(json, "importedAt", lenient);
        Long lastOpenedAt;
        // A missing key and an explicit JSON null both give null. Any other value goes through the
        // same timestamp parsing as importedAt.
        if (json.has("lastOpenedAt") && !json.isNull("lastOpenedAt")) {
            lastOpenedAt = TimestampParser.parseTimestamp(json, "lastOpenedAt", lenient);
        } else {
            lastOpenedAt = null;
        }
        // optJSONObject returns null both for a missing key and for a non-object value, so either
        // leaves the reading position null.
        JSONObject positionJson = json.optJSONObject("position");
        ReadingPosition readingPosition;
        if (positionJson != null) {
            readingPosition = ReadingPositionCompanion.fromJson(positionJson);
        } else {
            readingPosition = null;
        }
        // A missing or non-array bookmarks value is treated as an empty list.
        JSONArray bookmarksJson = json.optJSONArray("bookmarks");
        if (bookmarksJson == null) {
            bookmarksJson = new JSONArray();
        }
        java.util.ArrayList bookmarkList = new java.util.ArrayList();
        int length = bookmarksJson.length();
        for (int k = 0; k < length; ++k) {
            // Each element must be an object with an id and a position object, otherwise
            // getJSONObject or getString throws and the whole book fails.
            JSONObject bookmarkJson = bookmarksJson.getJSONObject(k);
            String bookmarkId = NoteCodec.normalizeUuid(bookmarkJson.getString("id"));
            ReadingPosition bookmarkPosition = ReadingPositionCompanion.fromJson(bookmarkJson.getJSONObject("position"));
            String label = NoteJson.getNonBlankString(bookmarkJson, "label");
            // Older backups keep the bookmark label outside of the position.
            if (bookmarkPosition.label.length() == 0 && label != null && label.length() != 0) {
                // The other position fields are kept and only the label is filled in. For example,
                // a position with an empty label plus an outer label "Ch 3" becomes a position
                // labelled "Ch 3". A position that already has a label keeps it.
                bookmarkPosition = new ReadingPosition(bookmarkPosition.href, bookmarkPosition.chapterIndex, bookmarkPosition.offset, bookmarkPosition.anchor, label);
            }
            long createdAt = TimestampParser.parseTimestamp(bookmarkJson, "createdAt", lenient);
            bookmarkList.add(new Bookmark(createdAt, bookmarkPosition, bookmarkId));
        }
        // The bookmark list is wrapped read-only, so holders of the LocalDocument cannot add or
        // remove bookmarks through it.
        java.util.List bookmarks = java.util.Collections.unmodifiableList(bookmarkList);
        JSONObject preferencesJson = json.optJSONObject("preferences");
        // Scrolling is the default PDF page mode and is also the mode forced by the modeVersion
        // migration below.
        PageMode scrolling = PageMode.SCROLLING;
        EpubPreferences epubPreferences;
        if (preferencesJson != null) {
            // 1.0 is the value for "standard" and for a missing or null margins key.
            double margins = 1.0;
            // org.json's optDouble falls back to 1.0 when fontScale is missing or not numeric.
            double fontScale = preferencesJson.optDouble("fontScale", 1.0);
            Double lineHeight = NoteJson.getDouble(preferencesJson, "lineHeight");
            String themeName = NoteJson.getNonBlankString(preferencesJson, "theme");
            // A missing or blank theme, and "system", keep SYSTEM. Any other unlisted name throws.
            ThemeMode2 themeMode2 = ThemeMode2.SYSTEM;
            if (themeName != null) {
                switch (themeName) {
                    case "system":
                        break;
                    case "night":
                        themeMode2 = ThemeMode2.NIGHT;
                        break;
                    case "paper":
                        themeMode2 = ThemeMode2.PAPER;
                        break;
                    case "comfort":
                        themeMode2 = ThemeMode2.COMFORT;
                        break;
                    default:
                        throw new BackupException("未知的阅读底色: ".concat(themeName), false, null, 6);
                }
            }
            String textModeName = NoteJson.getNonBlankString(preferencesJson, "textMode");
            PageMode textMode;
            if (textModeName != null) {
                textMode = PageFlipModeParser.parse(textModeName);
            } else {
                // Text books default to paginated while PDFs default to scrolling.
                textMode = PageMode.PAGINATED;
            }
            String pdfModeName = NoteJson.getNonBlankString(preferencesJson, "pdfMode");
            PageMode pdfMode;
            if (pdfModeName != null) {
                pdfMode = PageFlipModeParser.parse(pdfModeName);
            } else {
                pdfMode = scrolling;
            }
            boolean keepScreenOn = preferencesJson.optBoolean("keepScreenOn", false);
            Object opt = preferencesJson.opt("margins");
            // A missing key or JSON null leaves margins at 1.0.
            if (opt != null && !opt.equals(JSONObject.NULL)) {
                if (opt instanceof Number) {
                    margins = ((Number) opt).doubleValue();
                    // This rejects NaN and both infinities. Math.abs(NaN) <= MAX_VALUE is false,
                    // and so is Math.abs(Infinity) <= MAX_VALUE.
                    if (!(Math.abs(margins) <= Double.MAX_VALUE)) {
                        throw new BackupException("无效的页边距数值", false, null, 6);
                    }
                } else if (opt instanceof String) {
                    String marginsName = (String) opt;
                    // Named sizes map to multipliers: standard 1.0, wide 1.5, narrow 0.75. Any
                    // other string must parse as a number, so "1.2" gives 1.2 and "huge" throws.
                    switch (marginsName) {
                        case "standard":
                            break;
                        case "wide":
                            margins = 1.5;
                            break;
                        case "narrow":
                            margins = 0.75;
                            break;
                        default: {
                            Double parsed = NumberParsing.parseDoubleOrNull(marginsName);
                            if (parsed == null) {
                                throw new BackupException("未知的页边距: " + opt, false, null, 6);
                            }
                            margins = parsed;
                        }
                    }
                } else {
                    // Booleans, arrays and objects are rejected as margin values.
                    throw new BackupException("未知的页边距类型", false, null, 6);
                }
            } else {
                margins = 1.0;
            }
            epubPreferences = new EpubPreferences(fontScale, lineHeight, themeMode2, textMode, pdfMode, keepScreenOn, margins);
        } else {
            // Without a preferences object, none of the parsed defaults above apply; the other
            // EpubPreferences constructor supplies every value.
            epubPreferences = new EpubPreferences(null, null, false, 127);
        }
        JSONObject textSettingsJson = json.optJSONObject("textSettings");
        int modeVersion = 1;
        ItemFormat textSettings;
        if (textSettingsJson != null) {
            // The match is exact and case-sensitive. The camelCase names and both all-lower and
            // all-upper charset spellings are accepted, but a mixed form such as "Utf-8" throws. A
            // missing key defaults to utf8.
            String encodingName = textSettingsJson.optString("encoding", "utf8");
            TextCharset encoding;
            switch (encodingName) {
                case "utf16LittleEndian":
                    encoding = TextCharset.UTF16_LE;
                    break;
                case "gb18030":
                    encoding = TextCharset.GB18030;
                    break;
                case "utf16BigEndian":
                    encoding = TextCharset.UTF16_BE;
                    break;
                case "utf8":
                    encoding = TextCharset.UTF8;
                    break;
                case "UTF-8":
                    encoding = TextCharset.UTF8;
                    break;
                case "utf-8":
                    encoding = TextCharset.UTF8;
                    break;
                case "GB18030":
                    encoding = TextCharset.GB18030;
                    break;
                case "utf-16be":
                    encoding = TextCharset.UTF16_BE;
                    break;
                case "utf-16le":
                    encoding = TextCharset.UTF16_LE;
                    break;
                case "UTF-16BE":
                    encoding = TextCharset.UTF16_BE;
                    break;
                case "UTF-16LE":
                    encoding = TextCharset.UTF16_LE;
                    break;
                default:
                    throw new BackupException("不支持的文本编码: ".concat(encodingName), false, null, 6);
            }
            // automaticChapters defaults to true when absent.
            textSettings = new ItemFormat(encoding, textSettingsJson.optBoolean("automaticChapters", true));
        } else {
            // Without textSettings, only TXT books get an ItemFormat, built by its other
            // constructor. PDF and EPUB books get null.
            textSettings = format == BookFormat2.TXT ? new ItemFormat(null, 3) : null;
        }
        String originalTextExtension;
        // Absent or JSON null gives null; otherwise the string is kept as stored, even when empty.
        if (json.has("originalTextExtension") && !json.isNull("originalTextExtension")) {
            originalTextExtension = json.getString("originalTextExtension");
        } else {
            originalTextExtension = null;
        }
        String author = NoteJson.getNonBlankString(json, "author");
        boolean pinned = json.optBoolean("pinned", false);
        Integer storedModeVersion = NoteJson.getInteger(json, "modeVersion");
        // A stored modeVersion is taken as is. Without one, modeVersion stays 1.
        if (storedModeVersion == null) {
            // Documents saved without a mode version switch non-PDF text mode to scrolling.
            if (format != BookFormat2.PDF) {
                epubPreferences = EpubPreferences.copy(epubPreferences, 0.0, null, null, scrolling, null, false, 0.0, 119);
            }
        } else {
            modeVersion = storedModeVersion;
        }
        return new LocalDocument(
                id, title, format, sha256, byteCount, importedAt, lastOpenedAt, readingPosition, bookmarks,
                epubPreferences, textSettings, originalTextExtension, author, pinned, modeVersion);
    }

    /**
     * Returns true for null. Otherwise it lowercases with Locale.US and checks membership in
     * LocalDocument.TEXT_EXTENSIONS, so "TXT" is tested as "txt".
     */
    public static boolean isSupportedExtension(String str) {
        if (str != null) {
            return LocalDocument.TEXT_EXTENSIONS.contains(str.toLowerCase(Locale.US));
        }
        return true;
    }
}

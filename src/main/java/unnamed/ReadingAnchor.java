/*
 * Holds an immutable anchor into a book, tagged by a BookFormat: quote text with its prefix and
 * suffix, PDF page rectangles, a locator and text range, UTF-16 offsets and section metadata.
 * Several getters resolve a value from the anchor's own field first and fall back to textQuote or
 * epub when it is null or empty. sortKey turns the anchor into a zero-padded string per format so
 * that string order follows its numeric fields, and toJSON writes the resolved values. equals,
 * hashCode and toString all use the stored fields, not the resolved ones, and leave out the
 * referenceId and offset aliases.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ReadingAnchor {

    public static final ReadingAnchorFactory Companion = new ReadingAnchorFactory();
    /**
     * Its ordinal picks the sortKey branch, and its value field is what toJSON writes.
     */
    public final BookFormat format;
    public final int version;
    public final String label;
    /**
     * Never null; an empty quote makes getQuote fall back to textQuote.
     */
    public final String quote;
    public final String prefix;
    public final String suffix;
    /**
     * Never null; only the first rectangle of the first page feeds the PDF sort key, while toJSON
     * writes every page.
     */
    public final List<PdfPage> pdfPages;
    public final String href;
    /**
     * JSON text whose locations.position value orders ordinal-1 keys when orderHint is null.
     */
    public final String locatorJSON;
    public final ReadingTextRange textRange;
    /**
     * Used as the sort position, aliased as offset, and written to JSON as an int when present.
     */
    public final Integer startUTF16;
    public final Integer endUTF16;
    /**
     * Null here defers to textQuote's fingerprint; an empty string does not.
     */
    public final String contentFingerprint;
    public final String contentVersion;
    public final String chapterSlug;
    public final String serverRevision;
    /**
     * Leads the sort key of ordinals 1, 3 and 4; when it is missing those keys use 999999999, or
     * for ordinal 1 a locator position first.
     */
    public final Integer orderHint;
    public final String sectionID;
    /**
     * Second choice for getLabel, and the whole of getTitle.
     */
    public final String sectionTitle;
    public final Integer blockIndex;
    public final OffsetInfo readingPoint;
    public final TextQuote textQuote;
    /**
     * Fallback source for href, locator JSON, text range and the label's last choice.
     */
    public final EpubLocation epub;
    /** The chapter (entry slug) and start offset under the names BookmarkAction reads them by. */
    public final String referenceId;
    /**
     * Same value as startUTF16, but outside equals, hashCode and toString.
     */
    public final Integer offset;

    // Each bit of defaults marks a parameter to replace with its default value.
    public ReadingAnchor(BookFormat format, String label, String quote, String prefix, String suffix, List<PdfPage> pdfPages, String href, String locatorJSON, ReadingTextRange textRange, Integer startUTF16, Integer endUTF16, String contentFingerprint, String contentVersion, String chapterSlug, Integer orderHint, String sectionID, String sectionTitle, Integer blockIndex, OffsetInfo readingPoint, TextQuote textQuote, int defaults) {
        // Defaulting constructor. The version is always 1, and serverRevision and epub are always
        // null, so the epub fallbacks in the getters never apply to anchors built here. Bit 0x4
        // replaces label, 0x8 quote, 0x10 prefix and 0x20 suffix with "". Bit 0x40 replaces
        // pdfPages with ew1.l, and bits 0x80 to 0x200000 set the later fields to
        // null. contentFingerprint has no bit and is always passed through. For example, defaults
        // 0x4C clears label, quote and pdfPages. A null quote, prefix, suffix or pdfPages passed
        // without its bit still fails in the main constructor.
        this(format, 1, (defaults & 4) != 0 ? "" : label, (defaults & 8) != 0 ? "" : quote, (defaults & 0x10) != 0 ? "" : prefix, (defaults & 0x20) != 0 ? "" : suffix,
                (defaults & 0x40) != 0 ? java.util.Collections.emptyList() : pdfPages, (defaults & 0x80) != 0 ? null : href, (defaults & 0x100) != 0 ? null : locatorJSON,
                (defaults & 0x200) != 0 ? null : textRange, (defaults & 0x400) != 0 ? null : startUTF16, (defaults & 0x800) != 0 ? null : endUTF16, contentFingerprint,
                (defaults & 0x2000) != 0 ? null : contentVersion, (defaults & 0x4000) != 0 ? null : chapterSlug, null,
                (0x10000 & defaults) != 0 ? null : orderHint, (0x20000 & defaults) != 0 ? null : sectionID, (0x40000 & defaults) != 0 ? null : sectionTitle,
                (0x80000 & defaults) != 0 ? null : blockIndex, (0x100000 & defaults) != 0 ? null : readingPoint, (defaults & 0x200000) != 0 ? null : textQuote,
                null);
    }

    /**
     * Only a null fingerprint triggers the textQuote fallback; an empty string is returned as is,
     * and null comes back when both are missing.
     */
    public final String getContentFingerprint() {
        String str = this.contentFingerprint;
        if (str == null) {
            TextQuote textQuote = this.textQuote;
            if (textQuote != null) {
                return textQuote.contentFingerprint;
            }
            return null;
        }
        return str;
    }

    /**
     * Falls back to epub.href only when the own href is null, so an empty own href wins.
     */
    public final String getHref() {
        String str = this.href;
        if (str == null) {
            EpubLocation epubLocation = this.epub;
            if (epubLocation != null) {
                return epubLocation.href;
            }
            return null;
        }
        return str;
    }

    /**
     * Returns the first non-empty of label, sectionTitle and epub.title, else "": label "" with
     * sectionTitle "Part 2" gives "Part 2".
     */
    public final String getLabel() {
        String label = this.label;
        if (label != null && label.length() > 0) {
            return label;
        }
        String sectionTitle = this.sectionTitle;
        if (sectionTitle != null && sectionTitle.length() > 0) {
            return sectionTitle;
        }
        EpubLocation epubLocation = this.epub;
        if (epubLocation != null) {
            String title = epubLocation.title;
            if (title != null && title.length() > 0) {
                return title;
            }
        }
        return "";
    }

    /**
     * Own locator JSON unless null, then epub.locatorJson, else null.
     */
    public final String getLocatorJSON() {
        String str = this.locatorJSON;
        if (str == null) {
            EpubLocation epubLocation = this.epub;
            if (epubLocation != null) {
                return epubLocation.locatorJson;
            }
            return null;
        }
        return str;
    }


    /**
     * quote is non-null by the constructor check, so length() is safe; the result is never null,
     * with "" when neither source has text.
     */
    public final String getQuote() {
        String str = quote;
        if (str.length() == 0) {
            TextQuote textQuote = this.textQuote;
            str = textQuote != null ? textQuote.quote : null;
            return str == null ? "" : str;
        }
        return str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadingAnchor)) {
            return false;
        }
        ReadingAnchor readingAnchor = (ReadingAnchor) obj;
        return this.format == readingAnchor.format && this.version == readingAnchor.version && ObjectUtils.areEqual(this.label, readingAnchor.label) && ObjectUtils.areEqual(this.quote, readingAnchor.quote) && ObjectUtils.areEqual(this.prefix, readingAnchor.prefix) && ObjectUtils.areEqual(this.suffix, readingAnchor.suffix) && ObjectUtils.areEqual(this.pdfPages, readingAnchor.pdfPages) && ObjectUtils.areEqual(this.href, readingAnchor.href) && ObjectUtils.areEqual(this.locatorJSON, readingAnchor.locatorJSON) && ObjectUtils.areEqual(this.textRange, readingAnchor.textRange) && ObjectUtils.areEqual(this.startUTF16, readingAnchor.startUTF16) && ObjectUtils.areEqual(this.endUTF16, readingAnchor.endUTF16) && ObjectUtils.areEqual(this.contentFingerprint, readingAnchor.contentFingerprint) && ObjectUtils.areEqual(this.contentVersion, readingAnchor.contentVersion) && ObjectUtils.areEqual(this.chapterSlug, readingAnchor.chapterSlug) && ObjectUtils.areEqual(this.serverRevision, readingAnchor.serverRevision) && ObjectUtils.areEqual(this.orderHint, readingAnchor.orderHint) && ObjectUtils.areEqual(this.sectionID, readingAnchor.sectionID) && ObjectUtils.areEqual(this.sectionTitle, readingAnchor.sectionTitle) && ObjectUtils.areEqual(this.blockIndex, readingAnchor.blockIndex) && ObjectUtils.areEqual(this.readingPoint, readingAnchor.readingPoint) && ObjectUtils.areEqual(this.textQuote, readingAnchor.textQuote) && ObjectUtils.areEqual(this.epub, readingAnchor.epub);
    }

    /**
     * Own range unless null, then epub.textRange; the textRange() accessor below skips this
     * fallback.
     */
    public final ReadingTextRange getTextRange() {
        ReadingTextRange readingTextRange = this.textRange;
        if (readingTextRange == null) {
            EpubLocation epubLocation = this.epub;
            if (epubLocation != null) {
                return epubLocation.textRange;
            }
            return null;
        }
        return readingTextRange;
    }

    /** The anchor's title as a bookmark shows it: its section's title. */
    public final String getTitle() {
        // Raw field, possibly null, with none of getLabel's fallbacks.
        return sectionTitle;
    }

    public final List<PdfPage> getPdfPages() {
        // Returns the stored list itself, the one the constructor received.
        return this.pdfPages;
    }

    /**
     * Builds a fixed-width key whose layout depends on the format's ordinal; numbers are
     * zero-padded, so string order matches numeric order while they stay non-negative and within
     * their width.
     */
    public final String sortKey() {
        String chapterSlug = "";
        int position = 0;
        switch (format.ordinal()) {
            case 0: {
                // Page index, y and x all come from the first page and its first rectangle; a
                // missing page or rectangle counts as 0.
                List<PdfPage> pages = this.pdfPages;
                PdfPage firstPage = (PdfPage) CollectionUtils.firstOrNull(pages);
                int pageIndex = firstPage != null ? firstPage.pageIndex : 0;
                PdfPage pageForY = (PdfPage) CollectionUtils.firstOrNull(pages);
                List<PdfRect> rectsForY = pageForY != null ? pageForY.rects : null;
                PdfRect rectForY = rectsForY != null ? (PdfRect) CollectionUtils.firstOrNull(rectsForY) : null;
                double y = rectForY != null ? rectForY.y : 0.0d;
                PdfPage pageForX = (PdfPage) CollectionUtils.firstOrNull(pages);
                List<PdfRect> rectsForX = pageForX != null ? pageForX.rects : null;
                PdfRect rectForX = rectsForX != null ? (PdfRect) CollectionUtils.firstOrNull(rectsForX) : null;
                double x = rectForX != null ? rectForX.x : 0.0d;
                // Locale.US keeps the decimal separator a dot whatever the device locale, so keys
                // stay comparable.
                Locale locale = Locale.US;
                // y is subtracted from 1,000,000 so larger y sorts earlier, and x is shifted up by
                // 1,000,000 to keep ordinary values positive: page 3, y 200.5, x 50 gives
                // 00000003/0000999799.500/0001000050.000.
                return String.format(locale, "%08d/%014.3f/%014.3f", Arrays.copyOf(new Object[]{Integer.valueOf(pageIndex), Double.valueOf(1000000.0d - y), Double.valueOf(x + 1000000.0d)}, 3));
            }
            case 1: {
                // 999999999 is the order for anchors with neither an orderHint nor a readable
                // locator position, placing them after any anchor with a smaller order.
                int order = 999999999;
                Integer hint = this.orderHint;
                if (hint != null) {
                    order = hint;
                } else {
                    // Read through getLocatorJSON, so an epub locator also counts.
                    String locator = getLocatorJSON();
                    Integer locatorPosition = null;
                    if (locator != null) {
                        try {
                            // optJSONObject yields null rather than throwing when locations is
                            // absent or not an object, and the catch turns any parse failure into
                            // no position.
                            JSONObject locations = new JSONObject(locator).optJSONObject("locations");
                            if (locations != null) {
                                locatorPosition = NoteJson.getInteger(locations, "position");
                            }
                        } catch (Exception e) {
                            locatorPosition = null;
                        }
                    }
                    if (locatorPosition != null) {
                        order = locatorPosition;
                    }
                }
                // A null href and a missing chapter both format as empty strings.
                String hrefKey = getHref();
                if (hrefKey == null) {
                    hrefKey = "";
                }
                Object chapter = null;
                ReadingTextRange readingTextRange = getTextRange();
                if (readingTextRange != null) {
                    TextPosition start = readingTextRange.startPoint;
                    if (start != null) {
                        chapter = start.chapterId;
                    }
                }
                if (chapter == null) {
                    chapter = "";
                }
                // Here the range's start offset wins over startUTF16, the reverse of ordinals 2 to
                // 4.
                ReadingTextRange range = getTextRange();
                TextPosition start;
                if (range != null && (start = range.startPoint) != null) {
                    position = start.offset;
                } else if (this.startUTF16 != null) {
                    position = this.startUTF16;
                }
                Locale locale2 = Locale.US;
                // Example: no orderHint, locator {"locations":{"position":12}}, href ch1.xhtml, no
                // range and startUTF16 40 give 0000000012/ch1.xhtml//0000000040.
                return String.format(locale2, "%010d/%s/%s/%010d", Arrays.copyOf(new Object[]{Integer.valueOf(order), hrefKey, chapter, Integer.valueOf(position)}, 4));
            }
            case 2: {
                Locale locale3 = Locale.US;
                // startUTF16 first, then the range's start offset, else 0; startUTF16 1234 gives
                // 000000001234.
                Integer start = this.startUTF16;
                if (start != null) {
                    position = start;
                } else {
                    ReadingTextRange readingTextRange2 = getTextRange();
                    if (readingTextRange2 != null) {
                        position = readingTextRange2.startPoint.offset;
                    }
                }
                return String.format(locale3, "%012d", Arrays.copyOf(new Object[]{Integer.valueOf(position)}, 1));
            }
            case 3:
            case 4: {
                // Example: orderHint 5, chapterSlug intro and startUTF16 77 give
                // 0000000005/intro/000000000077; a null slug leaves an empty middle part.
                Integer hint = this.orderHint;
                int order = hint != null ? hint.intValue() : 999999999;
                Integer start = this.startUTF16;
                if (start != null) {
                    position = start.intValue();
                } else {
                    ReadingTextRange textRange2 = getTextRange();
                    if (textRange2 != null) {
                        position = textRange2.startPoint.offset;
                    }
                }
                Locale locale4 = Locale.US;
                String slug = this.chapterSlug;
                if (slug != null) {
                    chapterSlug = slug;
                }
                return String.format(locale4, "%010d/%s/%012d", Arrays.copyOf(new Object[]{Integer.valueOf(order), chapterSlug, Integer.valueOf(position)}, 3));
            }
            default:
                Crash.fail();
                return null;
        }
    }

    @Override
    public final int hashCode() {
        // Covers the same fields as equals, in the same order; each inline step adds the field's
        // hash, 0 for null, then multiplies by 31.
        int hash = HashCombiner.combine(this.format.hashCode() * 31, (Object) Integer.valueOf(this.version), 31);
        hash = HashCombiner.combineList(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((hash + (this.label == null ? 0 : this.label.hashCode())) * 31, this.quote, 31), this.prefix, 31), this.suffix, 31), 31, this.pdfPages);
        hash = (hash + (this.href == null ? 0 : this.href.hashCode())) * 31;
        hash = (hash + (this.locatorJSON == null ? 0 : this.locatorJSON.hashCode())) * 31;
        hash = (hash + (this.textRange == null ? 0 : this.textRange.hashCode())) * 31;
        hash = (hash + (this.startUTF16 == null ? 0 : this.startUTF16.hashCode())) * 31;
        hash = (hash + (this.endUTF16 == null ? 0 : this.endUTF16.hashCode())) * 31;
        hash = (hash + (this.contentFingerprint == null ? 0 : this.contentFingerprint.hashCode())) * 31;
        hash = (hash + (this.contentVersion == null ? 0 : this.contentVersion.hashCode())) * 31;
        hash = (hash + (this.chapterSlug == null ? 0 : this.chapterSlug.hashCode())) * 31;
        hash = (hash + (this.serverRevision == null ? 0 : this.serverRevision.hashCode())) * 31;
        hash = (hash + (this.orderHint == null ? 0 : this.orderHint.hashCode())) * 31;
        hash = (hash + (this.sectionID == null ? 0 : this.sectionID.hashCode())) * 31;
        hash = (hash + (this.sectionTitle == null ? 0 : this.sectionTitle.hashCode())) * 31;
        hash = (hash + (this.blockIndex == null ? 0 : this.blockIndex.hashCode())) * 31;
        hash = (hash + (this.readingPoint == null ? 0 : this.readingPoint.hashCode())) * 31;
        hash = (hash + (this.textQuote == null ? 0 : this.textQuote.hashCode())) * 31;
        return hash + (this.epub == null ? 0 : this.epub.hashCode());
    }

    /**
     * Writes resolved values: label, quote, href, locator JSON, text range and fingerprint come
     * through their getters, and an empty prefix or suffix falls back to textQuote. Keys whose
     * value is null are left out, while pdfPages is always written, even when empty. sectionID,
     * blockIndex, readingPoint, textQuote and epub get no key of their own.
     */
    public final JSONObject toJSON() {
        try {
            JSONObject json = new JSONObject();
            json.put("version", this.version);
            // format.value, not its name or ordinal, identifies the format in the JSON.
            json.put("format", this.format.value);
            json.put("label", getLabel());
            json.put("quote", getQuote());
            String prefixValue = this.prefix;
            String suffixValue = "";
            String quoteSuffix = null;
            TextQuote quoteSource = this.textQuote;
            // An empty own prefix takes textQuote.prefix, and a missing one becomes ""; the suffix
            // below follows the same rule.
            if (prefixValue.length() == 0) {
                if (quoteSource != null) {
                    prefixValue = quoteSource.prefix;
                } else {
                    prefixValue = null;
                }
                if (prefixValue == null) {
                    prefixValue = "";
                }
            }
            json.put("prefix", prefixValue);
            String ownSuffix = this.suffix;
            if (ownSuffix.length() == 0) {
                if (quoteSource != null) {
                    quoteSuffix = quoteSource.suffix;
                }
                if (quoteSuffix != null) {
                    suffixValue = quoteSuffix;
                }
            } else {
                suffixValue = ownSuffix;
            }
            json.put("suffix", suffixValue);
            JSONArray pages = new JSONArray();
            // Each page becomes {pageIndex, rects, rotation}, plus cropBox only when the page has
            // one.
            for (PdfPage page : this.pdfPages) {
                JSONObject pageJson = new JSONObject();
                pageJson.put("pageIndex", page.pageIndex);
                JSONArray rects = new JSONArray();
                for (PdfRect rect : page.rects) {
                    rects.put(rect.toJSON());
                }
                pageJson.put("rects", rects);
                PdfRect cropBox = page.cropBox;
                if (cropBox != null) {
                    pageJson.put("cropBox", cropBox.toJSON());
                }
                pageJson.put("rotation", page.rotation);
                pages.put(pageJson);
            }
            json.put("pdfPages", pages);
            String hrefValue = getHref();
            if (hrefValue != null) {
                json.put("href", hrefValue);
            }
            String locator = getLocatorJSON();
            if (locator != null) {
                json.put("locatorJSON", locator);
            }
            ReadingTextRange range = getTextRange();
            if (range != null) {
                JSONObject rangeJson = new JSONObject();
                // The range written here may be the epub one, through getTextRange.
                rangeJson.put("start", range.startPoint.toJSON());
                rangeJson.put("end", range.endPoint.toJSON());
                json.put("textRange", rangeJson);
            }
            Number start = this.startUTF16;
            if (start != null) {
                json.put("startUTF16", start.intValue());
            }
            Number end = this.endUTF16;
            if (end != null) {
                json.put("endUTF16", end.intValue());
            }
            String fingerprint = getContentFingerprint();
            if (fingerprint != null) {
                json.put("contentFingerprint", fingerprint);
            }
            String version = this.contentVersion;
            if (version != null) {
                json.put("contentVersion", version);
            }
            String slug = this.chapterSlug;
            if (slug != null) {
                json.put("chapterSlug", slug);
            }
            String revision = this.serverRevision;
            if (revision != null) {
                json.put("serverRevision", revision);
            }
            Number hint = this.orderHint;
            if (hint != null) {
                json.put("orderHint", hint.intValue());
            }
            return json;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReadingAnchor(format=");
        sb.append(this.format);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", quote=");
        sb.append(this.quote);
        sb.append(", prefix=");
        sb.append(this.prefix);
        sb.append(", suffix=");
        sb.append(this.suffix);
        sb.append(", pdfPages=");
        sb.append(this.pdfPages);
        sb.append(", href=");
        sb.append(this.href);
        sb.append(", locatorJSON=");
        sb.append(this.locatorJSON);
        sb.append(", textRange=");
        sb.append(this.textRange);
        sb.append(", startUTF16=");
        sb.append(this.startUTF16);
        sb.append(", endUTF16=");
        sb.append(this.endUTF16);
        sb.append(", contentFingerprint=");
        sb.append(this.contentFingerprint);
        sb.append(", contentVersion=");
        sb.append(this.contentVersion);
        sb.append(", chapterSlug=");
        sb.append(this.chapterSlug);
        sb.append(", serverRevision=");
        sb.append(this.serverRevision);
        sb.append(", orderHint=");
        sb.append(this.orderHint);
        sb.append(", sectionID=");
        sb.append(this.sectionID);
        sb.append(", sectionTitle=");
        sb.append(this.sectionTitle);
        sb.append(", blockIndex=");
        sb.append(this.blockIndex);
        sb.append(", readingPoint=");
        sb.append(this.readingPoint);
        sb.append(", textQuote=");
        sb.append(this.textQuote);
        sb.append(", epub=");
        sb.append(this.epub);
        sb.append(")");
        return sb.toString();
    }

    public ReadingAnchor(BookFormat format, int version, String label, String quote, String prefix, String suffix, List<PdfPage> pdfPages, String href, String locatorJSON, ReadingTextRange textRange, Integer startUTF16, Integer endUTF16, String contentFingerprint, String contentVersion, String chapterSlug, String serverRevision, Integer orderHint, String sectionID, String sectionTitle, Integer blockIndex, OffsetInfo readingPoint, TextQuote textQuote, EpubLocation epub) {
        // getClass() on each of these throws NullPointerException for null before any field is
        // set; label and the later fields may be null.
        quote.getClass();
        prefix.getClass();
        suffix.getClass();
        pdfPages.getClass();
        this.format = format;
        this.version = version;
        this.label = label;
        this.quote = quote;
        this.prefix = prefix;
        this.suffix = suffix;
        this.pdfPages = pdfPages;
        this.href = href;
        this.locatorJSON = locatorJSON;
        this.textRange = textRange;
        this.startUTF16 = startUTF16;
        this.endUTF16 = endUTF16;
        this.contentFingerprint = contentFingerprint;
        this.contentVersion = contentVersion;
        this.chapterSlug = chapterSlug;
        // referenceId and offset are set once from chapterSlug and startUTF16; being final, they
        // stay equal to them.
        this.referenceId = chapterSlug;
        this.offset = startUTF16;
        this.serverRevision = serverRevision;
        this.orderHint = orderHint;
        this.sectionID = sectionID;
        this.sectionTitle = sectionTitle;
        this.blockIndex = blockIndex;
        this.readingPoint = readingPoint;
        this.textQuote = textQuote;
        this.epub = epub;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast to T does nothing at run time, so the argument itself is thrown; the
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }

    /** The text range, as BookmarkAction asks for it. */
    public final ReadingTextRange textRange() {
        // Returns the raw field, with no epub fallback, unlike getTextRange.
        return textRange;
    }

    /** The Readium locator the EPUB reader opens at (ReaderOpenContinuation): the anchor's locator JSON. */
    public final String location() {
        // Null when neither the anchor nor epub has a locator.
        return getLocatorJSON();
    }

    /** The resource the anchor is in (ReaderOpenContinuation): its href. */
    public final String href() {
        // Resolved like getHref, so null when neither the anchor nor epub has one.
        return getHref();
    }
}

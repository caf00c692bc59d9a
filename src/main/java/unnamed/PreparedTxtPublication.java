/*
 * Holds a decoded plain-text publication with its paragraph spans, sections and table of contents,
 * and renders one section as a standalone HTML page. renderPage picks a section by index, builds
 * CSS from the reader's font scale, line height, margins and page mode plus the page colors, then
 * emits each paragraph of that section as an escaped element that carries its offset and length in
 * the decoded text. It relies on each section's paragraph range indexing into paragraphs.
 * sectionIndexAt maps a character offset back to a section, relying on section start and end being
 * offsets into decodedOriginal. equals, hashCode and toString cover all seven fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class PreparedTxtPublication {
    public final String sha256;
    public final TextCharset encoding;
    public final boolean automaticChapters;
    public final String decodedOriginal;
    /**
     * Spans into decodedOriginal, indexed by paragraph number; sections refer to them through
     * firstParagraph and lastParagraph.
     */
    public final ArrayList paragraphs;
    /**
     * Each entry has start and end character offsets plus a paragraph range; renderPage needs this
     * list to be non-empty.
     */
    public final List sections;
    public final List tocItems;

    /**
     * getClass throws on a null encoding, sections or tocItems; sha256, the decoded text and
     * paragraphs are not checked here.
     */
    public PreparedTxtPublication(String str, TextCharset textCharset, boolean z, String str2, ArrayList arrayList, List list, List list2) {
        textCharset.getClass();
        list.getClass();
        list2.getClass();
        this.sha256 = str;
        this.encoding = textCharset;
        this.automaticChapters = z;
        this.decodedOriginal = str2;
        this.paragraphs = arrayList;
        this.sections = list;
        this.tocItems = list2;
    }

    public final String renderPage(int i, TxtPageColors pageRenderer, EpubPreferences epubPreferences) {
        double clamp;
        String format;
        String str;
        String str2;
        pageRenderer.getClass();
        epubPreferences.getClass();
        List list = this.sections;
        // An out-of-range index falls back to the first section; an empty sections list makes
        // CollectionsKt.first throw instead.
        SectionEntry sectionEntry = (SectionEntry) (i >= 0 && i < list.size() ? list.get(i) : CollectionsKt.first(list));
        double d = epubPreferences.fontScale;
        // Font scale becomes a percentage limited to 75–220: a scale of 1.1 gives 110.0, and 3.0
        // is cut down to 220.
        clamp = RangeUtils.clamp(d * 100.0d, 75.0d, 220.0d);
        Number number = epubPreferences.lineHeight;
        if (number != null) {
            // Formatted with two decimals in the US locale, so the CSS always gets a dot
            // separator: 1.5 becomes "1.50". With no line height set, 1.75 is used.
            format = String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(number.doubleValue())}, 1));
        } else {
            format = "1.75";
        }
        double d2 = epubPreferences.margins;
        // The margin factor times 20, limited to 10–48 and truncated to an int: 0.8 gives 16, and
        // 3.0 gives 48.
        int clamp2 = (int) RangeUtils.clamp(d2 * 20.0d, 10.0d, 48.0d);
        // Paginated mode lays the text out in CSS columns that scroll sideways. The column gap and
        // the width subtracted from the viewport are both twice the margin, so a margin of 16
        // gives 32px.
        if (epubPreferences.textMode == PageMode.PAGINATED) {
            int i2 = clamp2 * 2;
            str = StringsKt.trimIndent(HashCombiner.startBuilder(clamp2, clamp2, "\n                padding: 20px ", "px 40px ", "px;\n                column-width: min(calc(100vw - ")
                    .append(i2).append("px), 680px);\n                column-gap: ").append(i2).append("px;\n                height: calc(100vh - 24px);\n                overflow-x: auto;\n                overflow-y: hidden;\n                ").toString());
        } else {
            // In scrolling mode, the spacing value handed to the builder next to the margin is 84,
            // or 128 when the publication has more than one section.
            int i3 = 84;
            if (list.size() > 1) {
                i3 = 128;
            }
            str = StringsKt.trimIndent(HashCombiner.startBuilder(clamp2, i3, "\n                max-width: 720px;\n                margin: 0 auto;\n                padding: 68px ", "px ", "px ").append(clamp2).append("px;\n                ").toString());
        }
        // The html and body rules take the background and text colors directly from pageRenderer,
        // then the font size and line height computed above.
        StringBuilder cssBuilder = HashCombiner.startBuilder("\n                html, body {\n                    margin: 0;\n                    padding: 0;\n                    background-color: ",
                pageRenderer.backgroundColor, ";\n                    color: ", pageRenderer.textColor,
                ";\n                    font-family: -apple-system, BlinkMacSystemFont, \"Noto Sans CJK SC\", \"PingFang SC\", sans-serif;\n                    font-size: ");
        HashCombiner.finish(cssBuilder, String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(clamp)}, 1)), "%;\n                    line-height: ", format,
                ";\n                    -webkit-text-size-adjust: 100%;\n                    word-wrap: break-word;\n                    overflow-wrap: break-word;\n                }\n                main#knee-txt-container {\n                    box-sizing: border-box;\n                    ");
        // trimIndent removes the common leading whitespace that the newline-indented template
        // pieces carry.
        String normalize = StringsKt.trimIndent(cssBuilder.append(str)
                .append("\n                }\n                p[data-text-offset] {\n                    margin: 0 0 0.85em 0;\n                    white-space: pre-wrap;\n                }\n                ")
                .toString());
        // 16384 is only the starting capacity; the builder grows past it for long sections.
        StringBuilder sb = new StringBuilder(16384);
        // The content security policy blocks every source except inline styles and scripts.
        sb.append("<!DOCTYPE html><html><head><meta charset=\"utf-8\"/><meta http-equiv=\"Content-Security-Policy\" content=\"default-src 'none'; style-src 'unsafe-inline'; script-src 'unsafe-inline';\"/><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\"/><style>");
        sb.append(normalize);
        sb.append("</style></head><body><main id=\"knee-txt-container\">");
        int i4 = sectionEntry.firstParagraph;
        int i5 = sectionEntry.lastParagraph;
        // Walks paragraph indexes from firstParagraph to lastParagraph inclusive; when first is
        // greater than last, the main element stays empty.
        if (i4 <= i5) {
            while (true) {
                // getOrNull gives null for an index outside paragraphs, so such an index is
                // skipped rather than throwing.
                LineSpan lineSpan = (LineSpan) CollectionsKt.getOrNull(this.paragraphs, i4);
                if (lineSpan != null) {
                    int i6 = lineSpan.length;
                    int i7 = lineSpan.start;
                    // The span's start and length cut its text from decodedOriginal; a span
                    // reaching past the text makes substring throw.
                    String substring = this.decodedOriginal.substring(i7, i7 + i6);
                    // The element carries the span index as its id and the start offset and length
                    // as data attributes, and the p[data-text-offset] CSS rule styles it. The
                    // length is the raw span length, counted before CRLF pairs shrink to one
                    // newline, and the CRLF attribute is always empty.
                    sb.append(HashCombiner.startBuilder(lineSpan.index, i7, "<p id=\"p-", "\" data-text-offset=\"", "\" data-text-length=\"").append(i6).append("\" data-text-crlf=\"").append("").append("\">"));
                    int i8 = 0;
                    while (i8 < substring.length()) {
                        // Escapes four HTML-special characters and turns CRLF or a lone CR into
                        // one newline: "a\r\nb<" becomes "a\nb&lt;". The pre-wrap style keeps
                        // those newlines visible.
                        char charAt = substring.charAt(i8);
                        if (charAt != '\r') {
                            if (charAt != '\"') {
                                if (charAt != '&') {
                                    if (charAt != '<') {
                                        if (charAt != '>') {
                                            str2 = String.valueOf(charAt);
                                        } else {
                                            str2 = "&gt;";
                                        }
                                    } else {
                                        str2 = "&lt;";
                                    }
                                } else {
                                    str2 = "&amp;";
                                }
                            } else {
                                str2 = "&quot;";
                            }
                            sb.append(str2);
                        } else {
                            int i9 = i8 + 1;
                            if (i9 < substring.length() && substring.charAt(i9) == '\n') {
                                sb.append('\n');
                                // Moving i8 onto the LF lets the shared increment below step past
                                // it, so the pair yields a single newline.
                                i8 = i9;
                            } else {
                                sb.append('\n');
                            }
                        }
                        i8++;
                    }
                    sb.append("</p>");
                }
                // Breaking before the increment renders lastParagraph itself, and i4 never steps
                // past it, even when lastParagraph is Integer.MAX_VALUE.
                if (i4 == i5) {
                    break;
                }
                i4++;
            }
        }
        sb.append("</main></body></html>");
        String sb2 = sb.toString();
        return sb2;
    }

    /**
     * Returns the index of the first section whose range contains the offset. The offset is first
     * limited to 0 through the text length, so -5 is treated as 0.
     */
    public final int sectionIndexAt(int i) {
        int clampInt = RangeUtils.clampInt(i, 0, this.decodedOriginal.length());
        List list = this.sections;
        Iterator it = list.iterator();
        int i2 = 0;
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                SectionEntry sectionEntry = (SectionEntry) next;
                int i3 = sectionEntry.start;
                // Both ends are inclusive, so an offset equal to one section's end and to the next
                // section's start matches the earlier section.
                if (clampInt <= sectionEntry.end && i3 <= clampInt) {
                    break;
                }
                i2++;
            } else {
                i2 = -1;
                break;
            }
        }
        // Falls back to the first section when no section contains the offset.
        if (i2 >= 0) {
            return i2;
        }
        return 0;
    }

    /**
     * Compares all seven fields; encoding is compared by identity, and sections and tocItems
     * through ObjectUtils.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PreparedTxtPublication) {
                PreparedTxtPublication preparedTxtPublication = (PreparedTxtPublication) other;
                if (this.sha256.equals(preparedTxtPublication.sha256)) {
                    if (this.encoding == preparedTxtPublication.encoding
                            && this.automaticChapters == preparedTxtPublication.automaticChapters
                            && this.decodedOriginal.equals(preparedTxtPublication.decodedOriginal)
                            && this.paragraphs.equals(preparedTxtPublication.paragraphs)
                            && ObjectUtils.areEqual(this.sections, preparedTxtPublication.sections)
                            && ObjectUtils.areEqual(this.tocItems, preparedTxtPublication.tocItems)) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds sha256, encoding, automaticChapters, decodedOriginal, paragraphs and sections
        // together with multiplier 31, then adds the hash of tocItems, so it covers the same
        // fields that equals compares.
        return this.tocItems.hashCode() + HashCombiner.hashList((HashCombiner.combineString(HashCombiner.combineBoolean((this.encoding.hashCode() + this.sha256.hashCode() * 31) * 31
                , 31, this.automaticChapters), this.decodedOriginal, 31) + this.paragraphs.hashCode()) * 31, 31, this.sections);
    }

    @Override
    public final String toString() {
        // Prints every field, including the whole decoded text, so the result can be as long as
        // the publication itself.
        StringBuilder sb = new StringBuilder("PreparedTxtPublication(sha256=");
        sb.append(this.sha256);
        sb.append(", encoding=");
        sb.append(this.encoding);
        sb.append(", automaticChapters=");
        sb.append(this.automaticChapters);
        sb.append(", decodedOriginal=");
        sb.append(this.decodedOriginal);
        sb.append(", paragraphs=");
        sb.append(this.paragraphs);
        sb.append(", sections=");
        sb.append(this.sections);
        sb.append(", tocItems=");
        sb.append(this.tocItems);
        sb.append(")");
        return sb.toString();
    }
}

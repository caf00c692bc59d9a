/*
 * Turns a living-reference entry into sanitized HTML and writes HTML reference lists for its
 * evidence. renderHtml uses the stored body HTML, or converts the Markdown body with
 * markdownToHtml when that HTML is blank. It then replaces [[evidence:N]] markers using an
 * id-keyed evidence map, runs the result through sanitizeHtml, and rewrites #evidence- links into
 * evidence URLs. sanitizeHtml is the shared filter: it drops risky elements, applies the static
 * safelist, strips reserved ids, and limits link schemes and image sources. appendEvidenceSection
 * escapes each reference as it appends it, and it shares evidenceUrl with renderHtml.
 */
package unnamed;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;
import net.lorlavan.knee.data.livingreference.LivingReferenceEvidence;

public abstract class LivingReferenceHtml {

    // Inline evidence markers such as [[evidence:12]]
    public static final IdCodec evidencePattern = new IdCodec("\\[\\[evidence:(\\d+)\\]\\]");

    /**
     * Tags, attributes and per-attribute protocols accepted by the SafelistCleaner in
     * sanitizeHtml; the static block below fills it once.
     */
    public static final HtmlSafelist safelist;

    static {
        HtmlSafelist htmlSafelist = new HtmlSafelist();
        htmlSafelist.addTags("p", "div", "section", "article", "span", "h1", "h2", "h3", "h4", "h5", "h6",
            "ul", "ol", "li", "blockquote", "strong", "b", "em", "i", "u", "s", "del", "br", "hr", "sup", "sub", "pre",
            "code", "a", "img", "figure", "figcaption", "table", "thead", "tbody", "tfoot", "tr", "th", "td", "caption");

        // Every tag may carry an id, which is why sanitizeHtml later removes the reserved ids by
        // hand.
        htmlSafelist.addAttributes(":all", "id");
        htmlSafelist.addAttributes("a", "href", "title");
        htmlSafelist.addAttributes("img", "src", "alt", "title", "width", "height");
        htmlSafelist.addAttributes("ol", "start");
        htmlSafelist.addAttributes("td", "colspan", "rowspan");
        htmlSafelist.addAttributes("th", "colspan", "rowspan", "scope");

        // The "#" entry lets in-page fragment hrefs pass the cleaner, so renderHtml can still find
        // its #evidence- links after sanitizing.
        htmlSafelist.addProtocols("a", "href", "https", "http", "kneedaily", "#");
        // Data sources are accepted here only to be narrowed later by dataImagePattern and a
        // length cap in sanitizeHtml.
        htmlSafelist.addProtocols("img", "src", "https", "data");
        htmlSafelist.preserveRelativeLinks = true;
        safelist = htmlSafelist;
    }
    /**
     * Anchored at both ends, so the whole src must be one base64 PNG, JPEG, GIF or WebP data URI.
     */
    public static final IdCodec dataImagePattern =
        new IdCodec("^data:image/(png|jpeg|gif|webp);base64,[A-Za-z0-9+/]+={0,2}$");

    /**
     * Markers are resolved before sanitizing, so any markup the matcher produces also passes
     * through sanitizeHtml.
     */
    public static String renderHtml(LivingReferenceEntry entry, LocaleSettings locale) {
        String bodyHtml;
        // The badge is used twice: the matcher gets it, and it replaces the text of #evidence-
        // links that cannot be resolved.
        String referenceBadge = locale.isEnglish() ? "[Ref]" : "[参考]";

        // The three lists are chained as citations, then core references, then latest evidence; in
        // the LinkedHashMap a later item with a repeated id replaces the earlier value but keeps
        // the first insertion position.
        Iterable evidence = CollectionUtils.plus(CollectionUtils.plus(entry.citations, entry.coreReferences),
            entry.latestEvidence);
        // The map capacity is derived from the evidence count but never drops below 16.
        int cap16 = MapFactory.mapCapacity(CollectionUtilsKt.collectionSizeOrDefault(evidence, 10));
        if (cap16 < 16) {
            cap16 = 16;
        }
        LinkedHashMap byId = new LinkedHashMap(cap16);
        for (Object obj : evidence) {
            byId.put(((LivingReferenceEvidence) obj).evidenceId, obj);
        }
        String renderedBodyHtml = entry.bodyHtml;
        // Markdown output is already sanitized inside markdownToHtml and passes through
        // sanitizeHtml again at the next step.
        if (StringUtils.isBlank(renderedBodyHtml)) {
            bodyHtml = markdownToHtml(entry.bodyMd);
        } else {
            bodyHtml = renderedBodyHtml;
        }
        EvidenceMatcher reference = new EvidenceMatcher(4, byId, referenceBadge);
        String resolvedHtml = evidencePattern.replace(bodyHtml, reference);
        String html = sanitizeHtml(resolvedHtml);
        Document document = HtmlParser.parseFragment(html, "");
        // For href "#evidence-12" the suffix parses to 12 and is looked up in byId; a non-numeric
        // suffix gives null, the lookup misses, and the link falls to the else branch.
        for (Element link : document.select("a[href^=#evidence-]")) {
            String href = link.attr("href");
            Number evidenceId = IntParser.toIntOrNull(StringUtils.substringAfter(href, "#evidence-"), 10);
            String url = null;
            LivingReferenceEvidence evidence2 = (LivingReferenceEvidence) byId.get(evidenceId);
            if (evidence2 != null) {
                url = evidenceUrl(evidence2);
            }
            if (url != null) {
                link.setAttr("href", url);
            } else {
                // With no URL, the link loses its href and its text becomes the badge, so readers
                // see "[Ref]" or "[参考]" instead of a dead link.
                link.removeAttr("href");
                link.text(referenceBadge);
            }
        }
        // Pretty printing is turned off so the serializer adds no whitespace or line breaks of its
        // own.
        document.outputSettings.prettyPrint = false;
        String result = document.body().html();
        return result;
    }

    /**
     * An empty list writes nothing. Otherwise each evidence gets one div with a numbered title
     * line, optionally linked, and two muted lines of metadata.
     */
    public static final void appendEvidenceSection(StringBuilder builder, boolean english, String heading,
            List evidenceList) {
        if (evidenceList.isEmpty()) {
            return;
        }
        builder.append("<section><h2>" + heading + "</h2>");
        for (LivingReferenceEvidence evidence : (List<LivingReferenceEvidence>) evidenceList) {
            int referenceNumber = evidence.referenceNumber;
            String title = evidence.titleCn;
            String titleEn = evidence.title;
            // English prefers the English title, otherwise the Chinese one comes first
            if (english) {
                titleEn = TextChecks.nonBlankOrNull(titleEn);
                if (titleEn == null) {
                    if (title == null) {
                        title = "";
                    }
                } else {
                    title = titleEn;
                }
            } else {
                title = TextChecks.nonBlankOrNull(title);
                if (title == null) {
                    title = titleEn;
                }
            }
            // A referenceNumber of 3 and the title "Meniscus repair" give the label "[3] Meniscus
            // repair".
            String label = "[" + referenceNumber + "] " + title;
            builder.append("<div class=\"reference\">");
            String url = evidenceUrl(evidence);
            // Both the URL and the label are escaped, so quotes or angle brackets in either cannot
            // break the attribute or the markup.
            builder.append(url == null ? escapeHtml(label)
                : HashCombiner.concat("<a href=\"", escapeHtml(url), "\">", escapeHtml(label), "</a>"));

            // The raw impact is matched exactly against each constant's key; a null or unmatched
            // value becomes UNKNOWN.
            EvidenceImpact impact = null;
            for (Object candidate : EvidenceImpact.entries) {
                if (((EvidenceImpact) candidate).key.equals(evidence.impactRaw)) {
                    impact = (EvidenceImpact) candidate;
                    break;
                }
            }
            if (impact == null) {
                impact = EvidenceImpact.UNKNOWN;
            }
            String impactLabel;
            // Labels are chosen by ordinal, so they follow the declaration order of the
            // EvidenceImpact constants, and reordering those constants changes which label each
            // impact shows.
            switch (impact.ordinal()) {
                case 0:
                    impactLabel = english ? "Strengthens" : "加强";
                    break;
                case 1:
                    impactLabel = english ? "Weakens" : "削弱";
                    break;
                case 2:
                    impactLabel = english ? "New Controversy" : "新争议";
                    break;
                case 3:
                    impactLabel = english ? "No Current Impact" : "暂不影响";
                    break;
                case 4:
                    impactLabel = english ? "Unreviewed" : "未复核";
                    break;
                case 5:
                    impactLabel = english ? "Other" : "其他";
                    break;
                default:
                    Crash.fail();
                    return;
            }
            // A blank category falls back to the first tag. listOfNotNull then drops a missing
            // category, so the line may show only the impact, such as "Weakens".
            String category = TextChecks.nonBlankOrNull(evidence.category);
            if (category == null) {
                category = (String) CollectionUtils.firstOrNull(evidence.tags);
            }
            builder.append("<p class=\"muted\">"
                + escapeHtml(CollectionUtils.joinToString(ArrayUtil.listOfNotNull(new String[]{impactLabel, category}),
                    " · ", null, null, null, 62))
                + "</p>");

            String journal = evidence.journal;
            String tier = TextChecks.nonBlankOrNull(evidence.journalTier);
            String tierUpper = null;
            // A tier of "unranked", in any letter case, is dropped; "q1" becomes "Tier Q1" in
            // English or "期刊 Q1" otherwise.
            if (tier != null) {
                if (tier.equalsIgnoreCase("unranked")) {
                    tier = null;
                }
                if (tier != null) {
                    tierUpper = tier.toUpperCase(Locale.ROOT);
                }
            }
            String tierLabel = tierUpper != null ? (english ? "Tier " : "期刊 ").concat(tierUpper) : null;
            String publishedAt = evidence.pubDate;
            String pmid = evidence.pmid;
            // A blank PMID is treated as absent, so no "PMID " label is produced.
            if (StringUtils.isBlank(pmid)) {
                pmid = null;
            }
            String pmidLabel = null;
            if (pmid != null) {
                pmidLabel = "PMID ".concat(pmid);
            }
            // A typical second line reads "Journal · Tier Q1 · date · PMID 123", and null parts
            // are simply skipped.
            builder.append("<p class=\"muted\">"
                + escapeHtml(CollectionUtils.joinToString(
                    ArrayUtil.listOfNotNull(new String[]{journal, tierLabel, publishedAt, pmidLabel}),
                    " · ", null, null, null, 62))
                + "</p></div>");
        }
        builder.append("</section>");
    }

    /**
     * A positive article id wins and gives a kneedaily link; otherwise an all-digit PMID gives a
     * PubMed URL, else null. For example, articleId 0 with pmid "123" yields the PubMed page for
     * 123.
     */
    public static String evidenceUrl(LivingReferenceEvidence livingReferenceEvidence) {
        Number num = livingReferenceEvidence.articleId;
        if (num != null) {
            int intValue = num.intValue();
            if (intValue <= 0) {
                num = null;
            }
            if (num != null) {
                return "kneedaily://article/" + num.intValue();
            }
        }
        String pmid = livingReferenceEvidence.pmid;
        // matches() requires the whole value to be digits, so "PMC123" or "123 " yields no URL.
        if (Pattern.compile("[0-9]+").matcher(pmid).matches()) {
            return HashCombiner.concat("https://pubmed.ncbi.nlm.nih.gov/", pmid, "/");
        }
        return null;
    }

    public static String escapeHtml(String str) {
        // The ampersand must be replaced first; doing it later would turn the entities made by the
        // other replacements into double-escaped text such as "&amp;lt;".
        return IntParser.replace(IntParser.replace(IntParser.replace(IntParser.replace(IntParser.replace(str, "&", "&amp;"), "<", "&lt;"), ">", "&gt;"), "\"", "&quot;"), "'", "&#39;");
    }

    // Escapes the text, then applies **bold**, `code` and [label](http(s) url) markup
    public static String formatInline(String text) {
        // Escaping comes first, so the markup patterns run on escaped text and only this method's
        // own tags are real HTML. Because bold is applied before code, "**a** `b`" becomes
        // "<strong>a</strong> <code>b</code>".
        String escaped = escapeHtml(text);
        // The lazy match pairs the nearest markers, so "**a** and **b**" gives two separate strong
        // elements.
        String bold = Pattern.compile("\\*\\*(.+?)\\*\\*").matcher(escaped).replaceAll("<strong>$1</strong>");
        String code = Pattern.compile("`([^`]+)`").matcher(bold).replaceAll("<code>$1</code>");
        String linked = Pattern.compile("\\[([^\\]]+)\\]\\((https?://[^\\s)]+)\\)").matcher(code)
            .replaceAll("<a href=\"$2\">$1</a>");
        return linked;
    }

    /**
     * Converts Markdown line by line. openList holds the tag of the list currently open, or null,
     * and inCode toggles on each fence line. Every line outside a list, code block or heading
     * becomes its own paragraph, and consecutive lines are never merged.
     */
    public static String markdownToHtml(String markdown) {
        String listTag;
        String content;
        StringBuilder html = new StringBuilder();
        CursorHolder openList = new CursorHolder(0);
        boolean inCode = false;
        Iterator lines = StringUtils.lines(markdown).iterator();
        while (true) {
            String closeTag = "</code></pre>";
            if (!lines.hasNext()) {
                break;
            }
            String line = (String) lines.next();
            String trimmed = StringUtils.trim(line).toString();
            // A fence line closes any open list, and the rest of that line, such as a language
            // name, is discarded.
            if (IntParser.startsWith(trimmed, "```", false)) {
                closeOpenList(openList, html);
                html.append(inCode ? closeTag : "<pre><code>");
                inCode = !inCode;
            } else if (inCode) {
                // Code lines keep their original indentation because the untrimmed line is used;
                // they are escaped and end with a newline.
                html.append(escapeHtml(line));
                html.append('\n');
            } else {
                // Headings need one to six '#' followed by whitespace, so "#x" and "####### x"
                // become paragraphs.
                RegexMatch heading = RegexMatch.matchEntire(Pattern.compile("^(#{1,6})\\s+(.+)$").matcher(trimmed), 0, trimmed);
                RegexMatch heading2 = RegexMatch.matchEntire(Pattern.compile("^\\d+\\.\\s+(.+)$").matcher(trimmed), 0, trimmed);
                // Blank lines are checked first and only end an open list; headings are tried
                // before list items.
                if (StringUtils.isBlank(trimmed)) {
                    closeOpenList(openList, html);
                } else if (heading != null) {
                    closeOpenList(openList, html);
                    // The number of '#' sets the level, so "### Title" renders as <h3>Title</h3>.
                    int level = ((String) ((List) heading.groupValues()).get(1)).length();
                    StringBuilder headingBuilder = HashCombiner.startBuilder(level, "<h", ">", formatInline((String) ((List) heading.groupValues()).get(2)), "</h");
                    headingBuilder.append(level);
                    headingBuilder.append(">");
                    html.append(headingBuilder.toString());
                } else if (IntParser.startsWith(trimmed, "- ", false) || IntParser.startsWith(trimmed, "* ", false) || heading2 != null) {
                    if (heading2 != null) {
                        listTag = "ol";
                    } else {
                        listTag = "ul";
                    }
                    // A change of list kind closes the old list first, so "- a" followed by "1. b"
                    // produces </ul><ol>.
                    if (!ObjectUtils.equal(openList.value, listTag)) {
                        closeOpenList(openList, html);
                        openList.value = listTag;
                        html.append("<" + listTag + ">");
                    }
                    // Ordered items take the captured text; bullets drop their two-character
                    // marker. Numbers are not kept, so "5. x" still starts a plain <ol>.
                    if (heading2 == null || (content = (String) ((List) heading2.groupValues()).get(1)) == null) {
                        content = StringUtils.drop(trimmed, 2);
                    }
                    html.append("<li>" + formatInline(content) + "</li>");
                } else if (IntParser.startsWith(trimmed, "> ", false)) {
                    closeOpenList(openList, html);
                    // Each quoted line becomes a separate blockquote element.
                    html.append("<blockquote>" + formatInline(StringUtils.drop(trimmed, 2)) + "</blockquote>");
                } else {
                    closeOpenList(openList, html);
                    html.append("<p>" + formatInline(trimmed) + "</p>");
                }
            }
        }
        // At the end of the input, any list still open is closed, and a fence left open is closed
        // too.
        closeOpenList(openList, html);
        if (inCode) {
            html.append("</code></pre>");
        }
        return sanitizeHtml(html.toString());
    }

    /**
     * Writes the closing tag for the list held in the holder and resets it to null; when no list
     * is open it writes nothing.
     */
    public static final void closeOpenList(CursorHolder cursorHolder, StringBuilder sb) {
        String str = (String) cursorHolder.value;
        if (str != null) {
            sb.append("</" + str + ">");
        }
        cursorHolder.value = null;
    }

    public static String sanitizeHtml(String rawHtml) {
        Object parsedUri;
        Document document = HtmlParser.parseFragment(rawHtml, "https://reader.example/");
        // These element kinds are removed explicitly before the safelist pass runs.
        ArrayList unsafe = document.select("script,style,iframe,object,embed,svg,math,form,input,button,textarea,select,link,meta,base");
        Iterator it = unsafe.iterator();
        while (it.hasNext()) {
            DispatchValue dispatchValue = (DispatchValue) it.next();
            dispatchValue.remove();
        }
        Document clean = new SafelistCleaner(safelist).clean(document);
        clean.outputSettings.prettyPrint = false;
        ArrayList withIds = clean.select("[id]");
        // Matching elements are collected first and changed in a second loop, so the selection is
        // not modified while it is being iterated.
        ArrayList reserved = new ArrayList();
        for (Object obj : withIds) {
            Element element = (Element) obj;
            Attributes attrs = element.attributes;
            String id = "";
            // For example "reader-top" and "kd-body" are collected, while "intro" is skipped by
            // the continue.
            if (!IntParser.startsWith(attrs != null ? attrs.get("id") : "", "reader-", false)) {
                Attributes attrs1 = element.attributes;
                if (attrs1 != null) {
                    id = attrs1.get("id");
                }
                if (!id.equals("kd-body")) {
                    continue;
                }
            }
            reserved.add(obj);
        }
        // Ids starting with "reader-" or equal to "kd-body" are stripped
        for (Element element : (ArrayList<Element>) reserved) {
            element.removeAttr("id");
        }
        ArrayList links = clean.select("a[href]");
        for (Element link : (ArrayList<Element>) links) {
            String href = link.attr("href");
            String value = StringUtils.trim(href).toString();
            // Only in-page fragments, http(s) URLs and kneedaily article links with a positive id
            // and no leading zero keep their href; any other link loses the attribute but keeps
            // its text.
            if (!IntParser.startsWith(value, "#", false) && !IntParser.startsWith(value, "https://", false) && !IntParser.startsWith(value, "http://", false) && !Pattern.compile("kneedaily://article/[1-9][0-9]*").matcher(value).matches()) {
                link.removeAttr("href");
            }
        }
        ArrayList imgs = clean.select("img");
        for (Element image : (ArrayList<Element>) imgs) {
            String raw = image.attr("src");
            String src = StringUtils.trim(raw).toString();
            // The cap allows at most 8,388,608 characters (8 × 1024 × 1024). Width and height
            // survive only as integers from 1 to 4096, so "4097", "0" or "auto" is removed.
            if (src.length() <= 8388608 && dataImagePattern.matches(src)) {
                image.setAttr("src", src);
                for (String str : ListFactory.listOf(new String[]{"width", "height"})) {
                    String size = image.attr(str);
                    Number num = IntParser.toIntOrNull(size, 10);
                    if (num == null || 1 > num.intValue() || num.intValue() >= 4097) {
                        image.removeAttr(str);
                    }
                }
            } else {
                try {
                    parsedUri = new URI(src);
                } catch (Throwable th) {
                    parsedUri = new ReaderFailure(th);
                }
                if (parsedUri instanceof ReaderFailure) {
                    parsedUri = null;
                }
                URI uri = (URI) parsedUri;
                if (ObjectUtils.equal(uri != null ? uri.getScheme() : null, "https") && uri != null) {
                    String host = uri.getHost();
                    if (host != null && !StringUtils.isBlank(host) && uri.getUserInfo() == null) {
                        // Only remote images get lazy loading; inline data images are left as they
                        // are.
                        image.setAttr("loading", "lazy");
                        for (String key : ListFactory.listOf(new String[]{"width", "height"})) {
                            String size2 = image.attr(key);
                            Number num2 = IntParser.toIntOrNull(size2, 10);
                            if (num2 == null || 1 > num2.intValue() || num2.intValue() >= 4097) {
                                image.removeAttr(key);
                            }
                        }
                        // The continue skips the image.remove() that every rejected source
                        // reaches.
                        continue;
                    }
                }
                image.remove();
            }
        }
        String result = clean.body().html();
        return result;
    }
}

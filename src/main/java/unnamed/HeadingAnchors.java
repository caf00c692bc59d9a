/*
 * Turns a page's rendered HTML, or failing that its markdown, into a list of h2 to h6 section
 * headings with unique anchor ids, then picks the heading that best fits a given title or excerpt.
 * findSectionHeading drives this: it collects headings, cleaning text with normalizeSpaces and
 * naming each through uniqueAnchor, which shares one set of used ids across the call. Matching
 * then tries the whole title in a heading, then keyword overlap, then the position of the excerpt
 * or title in the page. extractAnchorId checks a fragment against the same id rule.
 */
package unnamed;

import kotlin.text.Charsets;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.lorlavan.knee.data.livingreference.CanonicalSectionHeading;

public abstract class HeadingAnchors {
    public static final char[] hexDigits;
    public static final IdCodec tagPattern;
    public static final IdCodec entityPattern;
    public static final IdCodec whitespacePattern;
    public static final IdCodec validIdPattern;

    static {
        // All eight patterns are assigned here, including the four declared further down; those
        // declarations have no initializer, so these values are the ones used.
        RegexFlag ignoreCase = RegexFlag.IGNORE_CASE;
        RegexFlag dotAll = RegexFlag.DOT_MATCHES_ALL;
        detailsPattern = new IdCodec("<details\\b[^>]*>.*?</details>", ArrayUtil.toSet(new RegexFlag[]{ignoreCase, dotAll}));
        // The backreference makes the closing level match the opening one, so <h2>a</h3> is not
        // taken; the lazy body with DOT_MATCHES_ALL spans lines but stops at the first matching
        // close.
        headingPattern = new IdCodec("<h([2-6])([^>]*)>(.*?)</h\\1>", ArrayUtil.toSet(new RegexFlag[]{ignoreCase, dotAll}));
        // The lookbehind refuses a match right after a word character or hyphen, so data-id="x" is
        // not read as the heading id; groups 1, 2 and 3 hold a double-quoted, single-quoted or
        // bare value.
        idAttributePattern = new IdCodec("(?<![\\w-])id\\s*=\\s*(?:\"([^\"]+)\"|'([^']+)'|([^\\s\"'=<>`]+))", ignoreCase);
        tagPattern = new IdCodec("<[^>]+>", dotAll);
        // Matches a whole line with two to six leading hashes and whitespace, dropping closing
        // hashes: "### Setup ###" gives groups "###" and "Setup"; "# Title" and seven hashes do
        // not match.
        atxHeadingPattern = new IdCodec("^(#{2,6})\\s+(.+?)\\s*#*\\s*$");
        entityPattern = new IdCodec("&(#x[0-9a-f]+|#[0-9]+|nbsp|lt|gt|quot|apos|amp);", ignoreCase);
        whitespacePattern = new IdCodec("\\s+");
        // An id is 1 to 128 characters: a first character from [a-z0-9], then up to 127 more that
        // may also be underscore or hyphen.
        validIdPattern = new IdCodec("^[a-z0-9][a-z0-9_-]{0,127}$");
        hexDigits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    }

    public static final IdCodec detailsPattern;

    public static final IdCodec headingPattern;

    public static final IdCodec idAttributePattern;

    public static final IdCodec atxHeadingPattern;

    /**
     * Returns the trimmed heading id when it is valid and not yet used, otherwise a "section-" anchor derived
     * from the SHA-256 of the heading text, suffixed with a counter until unique. The result is added to the set.
     */
    public static final String uniqueAnchor(LinkedHashSet<String> linkedHashSet, String headingId, String headingText) {
        try {
            String str;
            if (headingId != null) {
                // A supplied id that is blank, invalid or already used gets no numeric suffix; the
                // heading falls back to the hash anchor instead.
                String cleken = StringUtils.trim(headingId).toString();
                if (cleken != null && ((StringUtils.isBlank(cleken)) ? false : validIdPattern.matches(cleken)) && !linkedHashSet.contains(cleken)) {
                    str = cleken;
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            if (str != null) {
                linkedHashSet.add(str);
                return str;
            }
            // The hash depends only on the whitespace-normalised text, so headings with the same
            // wording share a base and are separated by the counter below.
            headingText.getClass();
            String normalizeSpaces = normalizeSpaces(headingText);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            Charset charset = Charsets.UTF_8;
            byte[] bytes = normalizeSpaces.getBytes(charset);
            bytes.getClass();
            byte[] digest2 = digest.digest(bytes);
            StringBuilder sb = new StringBuilder(12);
            // Only the first 6 of the 32 digest bytes are used, giving 12 hex characters after
            // "section-".
            for (int index = 0; index < 6; index++) {
                byte b = digest2[index];
                char[] cArr = hexDigits;
                // Masking with 255 before the shift removes sign extension: 0xAF, held as -81,
                // gives indexes 10 and 15, so "af"; unmasked, the shift would index far outside
                // the array.
                sb.append(cArr[(b & 255) >>> 4]);
                sb.append(cArr[b & 15]);
            }
            String str2 = "section-" + sb;
            String str3 = str2;
            // The suffix replaces rather than stacks: the first clash yields base-2, the next
            // base-3.
            for (int index2 = 2; linkedHashSet.contains(str3); index2++) {
                str3 = str2 + "-" + index2;
            }
            linkedHashSet.add(str3);
            return str3;
        } catch (Throwable th) {
            // Any failure, including the checked exception MessageDigest.getInstance may throw,
            // leaves unchanged through rethrow.
            throw rethrow(th);
        }
    }

    /**
     * Returns the chosen heading, or null when no headings are found, the title normalises to
     * empty, or no matching stage succeeds; renderedHtml, bodyMarkdown and excerptText must be
     * non-null, since getClass throws on null.
     */
    public static CanonicalSectionHeading findSectionHeading(String renderedHtml, String bodyMarkdown, String title, String excerptText) {
        renderedHtml.getClass();
        bodyMarkdown.getClass();
        excerptText.getClass();
        // One set for the whole call keeps anchors unique across the full heading list.
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        ArrayList headings = new ArrayList<>();
        if (!StringUtils.isBlank(renderedHtml)) {
            // Details blocks are blanked first, so headings inside them are never listed.
            String cleaned = detailsPattern.replace(renderedHtml, " ");
            MatchSequence findAll = IdCodec.findAll(headingPattern, cleaned);
            MatchIterator it = new MatchIterator(findAll, (byte) 0);
            while (it.hasNext()) {
                RegexMatch nextResult = it.next();
                Integer level = IntParser.toIntOrNull((String)((List)nextResult.getGroupValues()).get(1));
                if (level != null) {
                    int levelInt = level;
                    String attrs = (String)((List)nextResult.getGroupValues()).get(2);
                    // Inner tags become spaces before entities are rewritten and whitespace
                    // collapsed, so <h2><em>Quick</em> start</h2> gives "Quick start".
                    String normalized = tagPattern.replace((String)((List)nextResult.getGroupValues()).get(3), " ");
                    ActionDispatcher handler = new ActionDispatcher(27);
                    String text = normalizeSpaces(entityPattern.replaceEach(normalized, handler));
                    // Headings with no visible text are skipped without using up an anchor.
                    if (text.length() != 0) {
                        IdCodec idAttributePattern = HeadingAnchors.idAttributePattern;
                        idAttributePattern.getClass();
                        attrs.getClass();
                        Matcher matcher = idAttributePattern.pattern.matcher(attrs);
                        matcher.getClass();
                        RegexMatch nextResult2 = RegexMatcher.find(matcher, 0, attrs);
                        // The id value sits in whichever of the double-quoted, single-quoted or bare groups matched.
                        String id;
                        if (nextResult2 != null) {
                            CharSequence value = (CharSequence)((List)nextResult2.getGroupValues()).get(1);
                            if (value.length() == 0) {
                                CharSequence alternative = (CharSequence)((List)nextResult2.getGroupValues()).get(2);
                                if (alternative.length() == 0) {
                                    alternative = (String)((List)nextResult2.getGroupValues()).get(3);
                                }
                                value = alternative;
                            }
                            id = (String)value;
                        } else {
                            id = null;
                        }
                        String anchor = uniqueAnchor(linkedHashSet, id, text);
                        headings.add(new CanonicalSectionHeading(anchor, text, levelInt));
                    }
                }
            }
        }
        // Markdown is read only when the HTML gave no usable heading, so the two sources are never
        // mixed.
        if (headings.isEmpty() && !StringUtils.isBlank(bodyMarkdown)) {
            LineSplitIterator splitIterator = new LineSplitIterator(bodyMarkdown);
            while (splitIterator.hasNext()) {
                String line = StringUtils.trim((String)splitIterator.next()).toString();
                RegexMatch match = atxHeadingPattern.matchEntire(line);
                if (match != null) {
                    int level = ((String)((List)match.getGroupValues()).get(1)).length();
                    String rawText = (String)((List)match.getGroupValues()).get(2);
                    // Each link match is replaced by its first group, the bracketed label.
                    Pattern compile = Pattern.compile("\\[([^]]+)]\\([^)]+\\)");
                    compile.getClass();
                    rawText.getClass();
                    Matcher matcher = compile.matcher(rawText);
                    matcher.getClass();
                    String normalized = matcher.replaceAll("$1");
                    normalized.getClass();
                    // Backticks, asterisks, underscores and tildes are then deleted, so "**Fast**
                    // _path_" becomes "Fast path".
                    Pattern compile2 = Pattern.compile("[`*_~]");
                    compile2.getClass();
                    Matcher matcher2 = compile2.matcher(normalized);
                    matcher2.getClass();
                    String cleaned = matcher2.replaceAll("");
                    cleaned.getClass();
                    String text = normalizeSpaces(cleaned);
                    if (text.length() != 0) {
                        // Markdown headings have no id attribute, so every anchor here comes from
                        // the hashed text.
                        String anchor = uniqueAnchor(linkedHashSet, null, text);
                        headings.add(new CanonicalSectionHeading(anchor, text, level));
                    }
                }
            }
        }
        if (!headings.isEmpty()) {
            // Lowercasing under Locale.ROOT on both sides keeps matches independent of the default
            // locale; an empty title skips all matching and returns null.
            String baseTitle = normalizeSpaces(title);
            Locale locale = Locale.ROOT;
            locale.getClass();
            String normalizedBase = baseTitle.toLowerCase(locale);
            normalizedBase.getClass();
            if (normalizedBase.length() != 0) {
                Iterator iterator = headings.iterator();
                Object str;
                // Stage one: the first heading in page order whose text contains the whole title
                // is returned at once.
                while (true) {
                    if (!iterator.hasNext()) {
                        str = null;
                        break;
                    }
                    str = iterator.next();
                    String text = ((CanonicalSectionHeading)str).text;
                    Locale locale2 = Locale.ROOT;
                    locale2.getClass();
                    String normalizedText = text.toLowerCase(locale2);
                    normalizedText.getClass();
                    if (StringUtils.contains(normalizedText, normalizedBase, false)) {
                        break;
                    }
                }
                CanonicalSectionHeading exact = (CanonicalSectionHeading)str;
                if (exact != null) {
                    return exact;
                }
                Iterable keywords;
                // Stage two splits the title on runs of non-letter, non-digit characters: "setup &
                // install: a guide" gives setup, install, a, guide; with no separator the whole
                // title is one keyword.
                Pattern compile3 = Pattern.compile("[^\\p{L}\\p{N}]+");
                compile3.getClass();
                StringUtils.C0(0);
                Matcher matcher3 = compile3.matcher(normalizedBase);
                if (!matcher3.find()) {
                    keywords = ListFactory.listOf(normalizedBase.toString());
                } else {
                    ArrayList arrayList5 = new ArrayList<>(10);
                    int lastEnd = 0;
                    do {
                        arrayList5.add(normalizedBase.subSequence(lastEnd, matcher3.start()).toString());
                        lastEnd = matcher3.end();
                    } while (matcher3.find());
                    arrayList5.add(normalizedBase.subSequence(lastEnd, normalizedBase.length()).toString());
                    keywords = arrayList5;
                }
                ArrayList destination2 = new ArrayList<>(CollectionUtilsKt.collectionSizeOrDefault(keywords, 10));
                Iterator keywordIterator = keywords.iterator();
                while (keywordIterator.hasNext()) {
                    destination2.add(StringUtils.trim((String)keywordIterator.next()).toString());
                }
                ArrayList filtered = new ArrayList<>();
                Iterator filterIterator = destination2.iterator();
                while (filterIterator.hasNext()) {
                    Object element = filterIterator.next();
                    // Pieces under two characters are dropped, including empty ones, then
                    // duplicates; the example keeps setup, install and guide.
                    if (((String)element).length() >= 2) {
                        filtered.add(element);
                    }
                }
                List<String> distinct = CollectionUtils.distinct(filtered);
                if (!distinct.isEmpty()) {
                    ArrayList destination3 = new ArrayList<>(CollectionUtilsKt.collectionSizeOrDefault(headings, 10));
                    Iterator scoreIterator = headings.iterator();
                    // Each heading scores the number of distinct keywords its lowercased text
                    // contains.
                    while (scoreIterator.hasNext()) {
                        CanonicalSectionHeading heading = (CanonicalSectionHeading)scoreIterator.next();
                        String text = heading.text;
                        Locale locale3 = Locale.ROOT;
                        locale3.getClass();
                        String normalizedText = text.toLowerCase(locale3);
                        normalizedText.getClass();
                        int count = 0;
                        if (!distinct.isEmpty()) {
                            Iterator matchIterator = distinct.iterator();
                            while (true) {
                                if (!matchIterator.hasNext()) {
                                    break;
                                }
                                String keyword = (String)matchIterator.next();
                                if (StringUtils.contains(normalizedText, keyword, false)) {
                                    if (++count < 0) {
                                        ListFactory.throwCountOverflow();
                                        throw null;
                                    }
                                }
                            }
                        }
                        destination3.add(new Pair3(heading, Integer.valueOf(count)));
                    }
                    ArrayList filteredScores = new ArrayList<>();
                    for (Object destination3ElementObject : destination3) {
                        Pair3 scored = (Pair3)destination3ElementObject;
                        if (((Number)scored.second).intValue() > 0) {
                            filteredScores.add(destination3ElementObject);
                        }
                    }
                    java.util.Comparator comparator = new HeadingHitOrder();
                    // Only the first heading with any hit after sorting with HeadingHitOrder is
                    // considered; it wins if it hits every keyword or at least two, so with the
                    // three keywords above "Install guide" scores 2 and passes. A rejection tries
                    // no other candidate.
                    Object best = CollectionUtils.firstOrNull(CollectionUtils.sortedWith(filteredScores, new ComparatorFunc(6, comparator)));
                    if (best != null && (((Number)((Pair3)best).second).intValue() == distinct.size() || ((Number)((Pair3)best).second).intValue() >= 2)) {
                        Pair3 pair = (Pair3)best;
                        return (CanonicalSectionHeading)pair.first;
                    }
                }
                // Stage three needs non-blank HTML; without it the result is null, even when
                // markdown headings exist.
                if (!StringUtils.isBlank(renderedHtml)) {
                    String cleaned = detailsPattern.replace(renderedHtml, " ");
                    String slugged = Slugger.slugify(cleaned);
                    String clean = normalizeSpaces(tagPattern.replace(excerptText, " "));
                    Locale locale4 = Locale.ROOT;
                    locale4.getClass();
                    String normalizedExcerpt = clean.toLowerCase(locale4);
                    normalizedExcerpt.getClass();
                    // Up to 48 characters of the cleaned, lowercased excerpt are used, and fewer
                    // than 10 is treated as too short to locate.
                    String prefix = StringUtils.take(normalizedExcerpt, 48);
                    if (prefix.length() < 10) {
                        prefix = null;
                    }
                    // Position in the page up to which headings count: excerpt prefix, else title, else any keyword.
                    Object anchorToken = null;
                    if (prefix != null) {
                        Object l = StringUtils.indexOf(slugged, prefix, 0, false, 6);
                        // A negative index means not found and becomes null, so the next fallback
                        // is tried.
                        if (((Number)l).intValue() < 0) {
                            l = null;
                        }
                        anchorToken = l;
                    }
                    Number index = (Number)anchorToken;
                    if (index == null) {
                        Object l = StringUtils.indexOf(slugged, normalizedBase, 0, false, 6);
                        if (((Number)l).intValue() < 0) {
                            l = null;
                        }
                        if (l == null) {
                            // Keywords are tried in title order and the first one found sets the
                            // position; with no keywords the position stays null.
                            Iterator iterator3 = distinct.iterator();
                            do {
                                if (!iterator3.hasNext()) {
                                    index = null;
                                    break;
                                }
                                Object l2 = StringUtils.indexOf(slugged, (String)iterator3.next(), 0, false, 6);
                                index = (((Number)l2).intValue() < 0) ? null : (Number)l2;
                            } while (index == null);
                        } else {
                            index = (Number)l;
                        }
                    } else {
                        index = (Number)anchorToken;
                    }
                    if (index != null) {
                        // Headings are searched in page order, each from just after the previous
                        // hit; the last one found at or before the position is kept, one found
                        // beyond it stops the walk, one not found is skipped. Hits at 0, 120 and
                        // 900 with position 400 return the heading at 120.
                        int cursor = 0;
                        CanonicalSectionHeading previous = null;
                        Iterator sliceIterator = headings.iterator();
                        while (sliceIterator.hasNext()) {
                            CanonicalSectionHeading current = (CanonicalSectionHeading)sliceIterator.next();
                            String text = current.text;
                            Locale locale5 = Locale.ROOT;
                            locale5.getClass();
                            String normalizedText = text.toLowerCase(locale5);
                            normalizedText.getClass();
                            int distance = StringUtils.indexOf(slugged, normalizedText, cursor, false, 4);
                            if (distance >= 0 && distance <= index.intValue()) {
                                // Moving the cursor past the match maps repeated heading texts to
                                // successive occurrences.
                                cursor = distance + normalizedText.length();
                                previous = current;
                            } else if (distance > index.intValue()) {
                                break;
                            }
                        }
                        if (previous != null) {
                            return previous;
                        }
                    }
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Collapses each whitespace run to one space and trims, so " a  b " becomes "a b"; a null
     * argument throws through getClass.
     */
    public static String normalizeSpaces(String raw) {
        raw.getClass();
        return StringUtils.trim(whitespacePattern.replace(raw, " ")).toString();
    }

    /**
     * Trims, strips a leading #, and returns the rest only if it passes validIdPattern, so "
     * #intro " gives "intro"; null, blank or invalid input gives null.
     */
    public static String extractAnchorId(String anchor) {
        if (anchor != null) {
            String cleken = StringUtils.trim(anchor).toString();
            if (cleken != null) {
                String cleaned = StringUtils.removePrefix(cleken, "#");
                if (!StringUtils.isBlank(cleaned) && validIdPattern.matches(cleaned)) {
                    return cleaned;
                }
            }
        }
        return null;
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown as is;
     * the RuntimeException return type lets callers write throw rethrow(th) and end the path.
     */
    private static final <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}

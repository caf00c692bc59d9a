/*
 * Turns a free-text query into lowercase spelling variants and uses them to filter and rank
 * documents, saved papers and book search results. searchVariants feeds the other searches:
 * filterByQuery and rankResults stop early when it yields an empty list. matchesQuery expects that
 * output, with the plain lowercased query first. rankResults also calls parseIdentifier, so a PMID
 * or DOI query can put exact matches ahead of text matches. mergeResults combines locally matched
 * book entries with server results into one list keyed by book and entry slug.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.lorlavan.knee.data.livingreference.BookEntryContent;
import net.lorlavan.knee.data.livingreference.BookManifest;
import net.lorlavan.knee.data.livingreference.BookSearchItem;
import net.lorlavan.knee.data.livingreference.BookSummary;
import net.lorlavan.knee.data.livingreference.CanonicalSectionHeading;
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;
import net.lorlavan.knee.data.livingreference.LivingReferenceWork;

public abstract class ReferenceSearch {

    // Spelling variants and abbreviations that are treated as equivalent.
    public static final List synonyms = ListFactory.listOf(new Pair3[]{
            new Pair3("orthopedic", "orthopaedic"),
            new Pair3("paediatric", "pediatric"),
            new Pair3("haemarthrosis", "hemarthrosis"),
            new Pair3("haemorrhage", "hemorrhage"),
            new Pair3("tumour", "tumor"),
            new Pair3("meniscal", "meniscus"),
            new Pair3("aclr", "acl reconstruction"),
            new Pair3("mpfl", "medial patellofemoral ligament"),
            new Pair3("let", "lateral extra-articular tenodesis"),
            new Pair3("plcr", "posterolateral corner"),
            new Pair3("rts", "return to sport")
    });

    /**
     * Returns the query's variants without repeats, in insertion order: first the lowercase query
     * with whitespace collapsed, then one variant for each synonym side found in it. Each variant
     * swaps a single pair against the original text, so swaps never combine. For example,
     * "paediatric tumour" gives "paediatric tumour", "pediatric tumour" and "paediatric tumor".
     * When the collapsed query is empty, ew1.l is returned.
     */
    public static List searchVariants(String query) {
        String trimmed = StringUtils.R0(query).toString();
        Pattern whitespace = Pattern.compile("\\s+");
        // Collapsing whitespace makes "acl  reconstruction" equal to the "acl reconstruction"
        // synonym side, so that side can match.
        trimmed = whitespace.matcher(trimmed).replaceAll(" ");
        if (trimmed.length() == 0) {
            return ew1.l;
        } else {
            String[] elements = new String[1];
            Locale locale = Locale.ROOT;
            String lower = StringUtils.lowercase(locale, trimmed, locale);
            elements[0] = lower;
            // A linked set keeps the lowercase query first and skips a variant that has already
            // been added.
            LinkedHashSet set = new LinkedHashSet<>(MapFactory.mapCapacity(1));
            ArrayUtil.toCollection(elements, set);

            for (Pair3 pair : (List<Pair3>) synonyms) {
                String synonym1 = (String) pair.first;
                String synonym2 = (String) pair.second;
                if (StringUtils.contains(lower, synonym1, false)) {
                    set.add(lower.replace(synonym1, synonym2));
                }

                // This side is checked separately from the first, so a query that holds both
                // spellings gets two variants, each replacing every occurrence of one side.
                if (StringUtils.contains(lower, synonym2, false)) {
                    set.add(lower.replace(synonym2, synonym1));
                }
            }

            return fr0.s1(set);
        }
    }

    /**
     * Returns true when the lowercased text contains any variant as a substring. Otherwise it
     * falls back to a word test on the first variant. Null text, text for which StringUtils.t0
     * holds, and an empty variant list all give false.
     */
    public static boolean matchesQuery(String text, List lowerQueries) {
        if (text != null && !StringUtils.t0(text) && !lowerQueries.isEmpty()) {
            Locale locale = Locale.ROOT;
            String lower = StringUtils.lowercase(locale, text, locale);
            if (!lowerQueries.isEmpty()) {
                for (String qv : (List<String>) lowerQueries) {
                    if (StringUtils.contains(lower, qv, false)) {
                        return true;
                    }
                }
            }

            // Split the first variant into words and require each word
            // (or one of its synonyms) to occur in the text.
            String first = (String) fr0.N0(lowerQueries);
            // Runs of characters that are neither letters nor digits separate words, so "acl-graft
            // failure" splits into "acl", "graft" and "failure".
            Pattern delimiter = Pattern.compile("[^\\p{L}\\p{N}]+");
            StringUtils.C0(0);
            Matcher matcher = delimiter.matcher(first);
            Iterable words;
            int startIndex;
            // With no delimiter, the whole variant is a single word.
            if (!matcher.find()) {
                words = ListFactory.singletonList(first.toString());
            } else {
                ArrayList result = new ArrayList<>(10);
                startIndex = 0;

                // Each piece runs from the end of the previous delimiter to the start of the next
                // one. A leading or trailing delimiter yields an empty piece, which the length
                // filter below drops.
                do {
                    result.add(first.subSequence(startIndex, matcher.start()).toString());
                    startIndex = matcher.end();
                } while (matcher.find());

                result.add(first.subSequence(startIndex, first.length()).toString());
                words = result;
            }

            List<String> longWords = new ArrayList<>();
            for (Object element : words) {
                // Words shorter than two characters are ignored, so single letters and empty
                // pieces never have to appear in the text.
                if (((String) element).length() >= 2) {
                    longWords.add((String) element);
                }
            }

            List<String> allWords = longWords;
            // A query with fewer than two such words can match only through the substring test
            // above; a query of just "acl" never reaches the word test.
            if (longWords.size() < 2) {
                return false;
            } else if (allWords.isEmpty()) {
                return true;
            } else {
                // Every word must appear somewhere in the text, in any order. For example, the
                // variant "graft failure acl" matches "ACL graft failure" only here, because the
                // phrase itself is not a substring.
                for (String word : allWords) {
                    if (!StringUtils.contains(lower, word, false)) {
                        ArrayList alternatives = new ArrayList<>();
                        // A missing word can be replaced only by the opposite side of a pair it
                        // equals exactly. "tumour" can be satisfied by "tumor", but "tumours" has
                        // no alternative and fails.
                        for (Pair3 syn : (List<Pair3>) synonyms) {
                            String synonym1 = (String) syn.first;
                            String synonym2 = (String) syn.second;
                            alternatives.addAll(ObjectUtils.f(word, synonym1) ? ListFactory.singletonList(synonym2) : (ObjectUtils.f(word, synonym2) ? ListFactory.singletonList(synonym1) : ew1.l));
                        }

                        // A missing word with no synonym fails the whole match at once.
                        if (alternatives.isEmpty()) {
                            return false;
                        }

                        boolean found = false;
                        for (String alt : (ArrayList<String>) alternatives) {
                            if (StringUtils.contains(lower, alt, false)) {
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            return false;
                        }
                    }
                }

                return true;
            }
        }
        return false;
    }

    /** mergeResults for a map of any kind (BookSearchCollector's mutableMapOf), read in its order. */
    public static List mergeResults(List graphqlResults, Map matchedByBook, SyncState bookList, String query) {
        // The copy fixes iteration to the source map's order, and that order decides the order of
        // the local results.
        return mergeResults(graphqlResults, new LinkedHashMap(matchedByBook), bookList, query);
    }

    /**
     * Builds one result per book entry: first the local matches from matchedByBook in map order,
     * then the server results whose book/entry key has no local match. bookList supplies titles
     * and entry bodies. The query and each item's snippet are passed to
     * HeadingAnchors.findSectionHeading to locate a section.
     */
    public static List mergeResults(
            List graphqlResults,
            LinkedHashMap matchedByBook,
            SyncState bookList,
            String query
    ) {
        LinkedHashMap merged = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) matchedByBook.entrySet()) {
            String bookSlug = (String) entry.getKey();
            List items = (List) entry.getValue();
            BookSummary summary = null;
            // The title comes from the first summary with an equal slug. If that is missing or its
            // title is null, it comes from the manifest's work title, and if there is no manifest
            // or work, from the slug itself.
            Iterator summaries = bookList.summaries.iterator();

            while (summaries.hasNext()) {
                BookSummary candidate = (BookSummary) summaries.next();
                if (ObjectUtils.f(candidate.slug, bookSlug)) {
                    summary = candidate;
                    break;
                }
            }

            String bookTitle = null;
            if (summary != null) {
                bookTitle = summary.title;
            }

            if (bookTitle == null) {
                BookManifest manifest = (BookManifest) bookList.manifests.get(bookSlug);
                LivingReferenceWork work;
                if (manifest != null) {
                    work = manifest.work;
                } else {
                    work = null;
                }

                bookTitle = work != null ? work.title : bookSlug;
            }

            for (BookSearchItem searchItem : (List<BookSearchItem>) items) {
                String entrySlug = searchItem.entrySlug;
                // The "contents" entry is never turned into a result.
                if (!ObjectUtils.f(entrySlug, "contents")) {
                    // Entry bodies are looked up under "bookSlug/entrySlug". A missing entry, or
                    // one whose markdown and HTML both satisfy StringUtils.t0, leaves the section
                    // null.
                    BookEntryContent entryData = (BookEntryContent) bookList.entryContents.get(bookSlug + "/" + entrySlug);
                    LivingReferenceEntry entryContent = null;
                    if (entryData != null) {
                        entryContent = entryData.entry;
                    }

                    CanonicalSectionHeading section = null;
                    if (entryContent != null) {
                        String rawBodyHtml = entryContent.bodyHtml;
                        String bodyMd = entryContent.bodyMd;
                        if (!StringUtils.t0(bodyMd) || !StringUtils.t0(rawBodyHtml)) {
                            section = HeadingAnchors.findSectionHeading(rawBodyHtml, bodyMd, query, searchItem.snippet);
                        }
                    }

                    // Results are keyed by book and entry slug. A second item for the same entry
                    // replaces the first but keeps the first one's position in the map.
                    String key = HashCombiner.concat(bookSlug, "/", entrySlug);
                    String sectionAnchor;
                    if (section != null) {
                        sectionAnchor = section.id;
                    } else {
                        sectionAnchor = null;
                    }

                    String sectionText;
                    if (section != null) {
                        sectionText = section.text;
                    } else {
                        sectionText = null;
                    }

                    merged.put(key, new BookSearchResult(bookSlug, bookTitle, searchItem.entrySlug, searchItem.title,
                            searchItem.displayNumber, searchItem.snippet, sectionAnchor, sectionText));
                }
            }
        }

        // Results from the server are kept unless a local result exists;
        // a local result without a section takes the server's section.
        for (BookSearchResult result : (List<BookSearchResult>) graphqlResults) {
            String key = HashCombiner.concat(result.bookSlug, "/", result.entrySlug);
            BookSearchResult existing = (BookSearchResult) merged.get(key);
            // A server result with no local counterpart is appended after all local ones.
            if (existing == null) {
                merged.put(key, result);
                continue;
            }
            // A local result that already has a section keeps it. Otherwise only the server's
            // section id and text are copied in, and every other field stays local.
            if (existing.sectionId == null) {
                String sectionId = result.sectionId;
                if (sectionId != null) {
                    String sectionText = result.sectionText;
                    merged.put(key, new BookSearchResult(existing.bookSlug, existing.bookTitle, existing.entrySlug,
                            existing.title, existing.displayNumber, existing.snippet, sectionId, sectionText));
                }
            }
        }

        Collection values = merged.values();
        return fr0.s1((Iterable) values);
    }

    /**
     * Classifies the query as a PMID (kind 2), a DOI (kind 1) or neither (kind 3). The PMID is
     * tried first, so a query yielding both is treated as a PMID.
     */
    public static SearchFilter parseIdentifier(String query) {
        String trimmed = StringUtils.R0(query).toString();
        if (trimmed.length() == 0) {
            return new SearchFilter(null, null, 3);
        }
        String pmid = ArticleKeys.extractPmid(trimmed);
        if (pmid != null) {
            int length = pmid.length();
            // Only 5 to 10 characters are accepted. A 4-character value such as "1234" is dropped
            // and the query is then tried as a DOI; an 11-character value is dropped too.
            if (5 > length || length >= 11) {
                pmid = null;
            }
        } else {
            pmid = null;
        }
        if (pmid != null) {
            return new SearchFilter(pmid, null, 2);
        }
        String doi = ArticleKeys.doiIn(trimmed);
        if (doi != null) {
            return new SearchFilter(null, doi, 1);
        }
        return new SearchFilter(null, null, 3);
    }

    /**
     * Keeps each SearchableDocument whose title, subtitle or description matches a variant, in
     * source order, wrapped as a DocumentSearchHit. The fields are checked in that order and
     * checking stops at the first match. When searchVariants yields an empty list, ew1.l is
     * returned without reading sourceList.
     */
    public static List filterByQuery(String query, List sourceList) {
        List queries = searchVariants(query);
        if (queries.isEmpty()) {
            return ew1.l;
        }
        ArrayList matched = new ArrayList<>();
        Iterator iterator = sourceList.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            SearchableDocument item = (SearchableDocument) element;
            if (!matchesQuery(item.getTitle(), queries) && !matchesQuery(item.getSubtitle(), queries) && !matchesQuery(item.getDescription(), queries)) {
                continue;
            }
            matched.add(element);
        }
        ArrayList hits = new ArrayList<>(CollectionUtilsKt.t0(matched, 10));
        for (SearchableDocument item : (ArrayList<SearchableDocument>) matched) {
            hits.add(new DocumentSearchHit(item));
        }
        return hits;
    }

    // Exact identifier matches come first, then text matches.
    public static List rankResults(String query, List sourceList) {
        // parseIdentifier sets at most one of pmid and doi.
        SearchFilter filter = parseIdentifier(query);
        String doi = filter.doi;
        String pmid = filter.pmid;
        List queries = searchVariants(query);
        if (queries.isEmpty()) {
            return ew1.l;
        }
        ArrayList located = new ArrayList<>();
        ArrayList others = new ArrayList<>();
        // The papers label lets the variant loop below move on to the next record.
        papers:
        for (SavedPaperEntry record : (List<SavedPaperEntry>) sourceList) {
            ArticleEntity paper = record.paper;
            boolean isExact;
            exact: {
                // The stored PMID goes through StringUtils.R0, loses one "PMID:" and then one
                // "pmid:" prefix, and is compared only if what remains is non-empty and made
                // entirely of digits.
                if (pmid != null) {
                    String storedPmid = paper.pmid;
                    String digits = null;
                    parse: {
                        if (storedPmid != null && !StringUtils.t0(storedPmid)) {
                            String candidate = StringUtils.R0(StringUtils.removePrefix(StringUtils.removePrefix(StringUtils.R0(storedPmid).toString(), "PMID:"), "pmid:")).toString();
                            if (candidate.length() > 0) {
                                // only all-digit identifiers count
                                for (int i = 0; i < candidate.length(); i++) {
                                    char charAt = candidate.charAt(i);
                                    // ':' is the character after '9', so any character outside
                                    // '0'..'9' leaves digits null.
                                    if ('0' > charAt || charAt >= ':') {
                                        break parse;
                                    }
                                }
                                digits = candidate;
                            }
                        }
                    }
                    if (ObjectUtils.f(digits, pmid)) {
                        isExact = true;
                        break exact;
                    }
                }
                // When the PMID did not match, only a DOI query can still make the paper exact.
                // The stored DOI is normalized through ArticleKeys.doiOf before the comparison.
                isExact = doi != null && ObjectUtils.f(ArticleKeys.doiOf(paper.doi), doi);
            }

            // authorMatch is only a flag on the hit; an author match alone does not include the
            // paper.
            ArrayList authors = record.authors;
            boolean authorMatch = false;
            if (!authors.isEmpty()) {
                for (String authorValue : (ArrayList<String>) authors) {
                    if (matchesQuery(authorValue, queries)) {
                        authorMatch = true;
                        break;
                    }
                }
            }

            // Exact hits skip the text test entirely.
            if (isExact) {
                located.add(new SavedPaperHit(paper, authorMatch, true));
                continue;
            }
            // The text test tries the raw query first, then the variants from fr0.J0(1, queries)
            // one by one. A paper that matches none of them is dropped through continue papers.
            if (!SavedPaperEntry.matches(record, query)) {
                List remaining = fr0.J0(1, queries);
                if (remaining.isEmpty()) {
                    continue;
                }
                Iterator variants = remaining.iterator();
                do {
                    if (!variants.hasNext()) {
                        continue papers;
                    }
                } while (!SavedPaperEntry.matches(record, (String) variants.next()));
            }
            others.add(new SavedPaperHit(paper, authorMatch, false));
        }
        return fr0.f1(located, others);
    }
}

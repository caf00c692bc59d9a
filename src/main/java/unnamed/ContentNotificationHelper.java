/*
 * Holds a mix of static helpers and small interface implementations on one final class whose
 * instances differ only in their kind value. The notification part takes a
 * ContentNotificationCursor plus fetched articles or living-reference bundles and returns a
 * NotificationDecision holding an advanced cursor and the updates to post. The cursor records seen
 * ids, chapter revisions, initialized languages and check times, so later calls report only what
 * changed. URL helpers percent-encode and percent-decode string ranges and split and rejoin query
 * strings. The text-field part resolves and caches SectionColors on a palette, and the border and
 * decoration composables take those colors inside composer restart groups.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.Provider;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.KeyAgreement;

import net.lorlavan.knee.data.api.ArticleDto;
import net.lorlavan.knee.data.livingreference.LivingReferenceBundle;
import net.lorlavan.knee.data.livingreference.LivingReferenceWork;
import net.lorlavan.knee.data.notifications.ContentNotificationCursor;

/**
 * Each instance carries only the kind value. Of the interface methods, only elementsOf and
 * toString read kind; the others, and every static method, behave the same whichever instance is
 * used.
 */
public final class ContentNotificationHelper implements ByteArrayCodec, ClockSource, Expander, PositionSource, ResourceLoader, GridArranger, SpacedArrangement, ByteRangeCopier, GroupElements, WindowBoundsSource {

    /**
     * The KIND_ constants go through the (kind, marker) constructor, so their kind equals the
     * first argument; the byte marker only picks that overload.
     */
    public static final ContentNotificationHelper KIND_1 = new ContentNotificationHelper(1, (byte) 0);
    public static final ContentNotificationHelper KIND_2 = new ContentNotificationHelper(2, (byte) 0);
    public static final ContentNotificationHelper KIND_3 = new ContentNotificationHelper(3, (byte) 0);
    /**
     * The FIXED_ constants use the one-argument constructor, which stores kind 4 whatever the
     * argument. Neither elementsOf nor toString treats 4 specially, so these take the default
     * branches.
     */
    public static final ContentNotificationHelper FIXED_0 = new ContentNotificationHelper(0);
    public static final ContentNotificationHelper FIXED_1 = new ContentNotificationHelper(1);
    public static final ContentNotificationHelper FIXED_2 = new ContentNotificationHelper(2);
    public static final ContentNotificationHelper KIND_5 = new ContentNotificationHelper(5, (byte) 0);
    public static final ContentNotificationHelper KIND_6 = new ContentNotificationHelper(6, (byte) 0);
    public static final ContentNotificationHelper KIND_7 = new ContentNotificationHelper(7, (byte) 0);
    public static final ContentNotificationHelper KIND_8 = new ContentNotificationHelper(8, (byte) 0);
    /** KIND_8 under the name ToolbarComposable reads it by. */
    public static final ContentNotificationHelper INSTANCE_EIGHT = KIND_8;
    public static final ContentNotificationHelper KIND_10 = new ContentNotificationHelper(10, (byte) 0);
    public static final ContentNotificationHelper KIND_11 = new ContentNotificationHelper(11, (byte) 0);
    public static final ContentNotificationHelper KIND_12 = new ContentNotificationHelper(12, (byte) 0);
    public static final ContentNotificationHelper KIND_13 = new ContentNotificationHelper(13, (byte) 0);
    public static final ContentNotificationHelper KIND_14 = new ContentNotificationHelper(14, (byte) 0);
    public static final ContentNotificationHelper KIND_15 = new ContentNotificationHelper(15, (byte) 0);

    public static final RectMatcher RECT_MATCHER = new RectMatcher(22);
    /**
     * Chooses behaviour in elementsOf, where 6 unwraps the group first, and in toString, where 17
     * gives a fixed label. It is set once by a constructor.
     */
    public final int kind;

    /**
     * Stores 25 for every argument pair, a value that neither elementsOf nor toString singles out.
     */
    public ContentNotificationHelper(int variant, int flags) {
        this.kind = 25;
    }

    /** Binary search over a newline-separated table for the entry matching the given labels. */
    public static final String binarySearch(byte[] table, byte[][] labels, int labelIndex) {
        // The search keeps [low, high) as byte offsets into table. The table must be sorted
        // bytewise, and every entry, the last one included, must end in a newline (10), because
        // both scans below rely on finding one.
        int high = table.length;
        int low = 0;
        while (low < high) {
            int mid;
            // Walks back from the midpoint to the newline before it, or to -1 at the very start,
            // so that start always lands on the first byte of an entry.
            for (mid = (low + high) / 2; mid > -1 && table[mid] != 10; mid--) {}
            int start = mid + 1;
            // The end scan begins one byte past start, so an entry is assumed to hold at least one
            // byte before its newline.
            int end = 1;
            int lineEnd;
            while (true) {
                lineEnd = start + end;
                if (table[lineEnd] == 10) {
                    break;
                }
                end++;
            }
            int entryLength = lineEnd - start;
            // The key is the labels from labelIndex onward, joined by dots. It is compared byte by
            // byte without ever building the joined string.
            int currentLabel = labelIndex;
            boolean expectDot = false;
            int labelByte = 0;
            int entryByte = 0;
            int compare;
            while (true) {
                int left;
                // After a label runs out, a dot (46) is compared first. labelByte was set to -1 so
                // that the increment below brings it back to 0 for the next label.
                if (expectDot) {
                    left = 46;
                    expectDot = false;
                } else {
                    left = labels[currentLabel][labelByte] & 0xff;
                }
                // Bytes are compared unsigned, so the order agrees with a bytewise sort of the
                // table.
                compare = left - (table[start + entryByte] & 0xff);
                if (compare != 0) {
                    break;
                }
                entryByte++;
                labelByte++;
                // The loop ends when the entry runs out, when the last label runs out, or earlier
                // on the first mismatching byte.
                if (entryByte == entryLength) {
                    break;
                }
                if (labels[currentLabel].length != labelByte) {
                    continue;
                }
                if (currentLabel == labels.length - 1) {
                    break;
                }
                currentLabel++;
                labelByte = -1;
                expectDot = true;
            }
            // A negative compare falls through to high = mid, because the key sorts before this
            // entry.
            if (compare >= 0) {
                if (compare > 0) {
                    low = lineEnd + 1;
                    continue;
                }
                // On a common prefix the shorter side sorts first. entryBytesLeft is what the
                // entry still has unread; labelBytesLeft sums the rest of the current label and
                // the full length of every later label.
                int entryBytesLeft = entryLength - entryByte;
                int labelBytesLeft = labels[currentLabel].length - labelByte;
                currentLabel++;
                int labelCount = labels.length;
                for (; currentLabel < labelCount; currentLabel++) {
                    labelBytesLeft += labels[currentLabel].length;
                }
                if (labelBytesLeft >= entryBytesLeft) {
                    // Equal counts mean the match ends here, and the entry is returned as UTF-8
                    // text. Example: labels {"co","uk"} from index 0 against entry "co.uk" match
                    // c, o, the dot, u and k, which leaves 0 and 0, so "co.uk" is returned.
                    if (labelBytesLeft <= entryBytesLeft) {
                        Charset charset = StandardCharsets.UTF_8;
                        return new String(table, start, entryLength, charset);
                    }
                    // More key bytes left means the key sorts after this entry, so the search
                    // resumes past the entry's newline.
                    low = lineEnd + 1;
                    continue;
                }
            }
            // Reached when the key sorts before this entry, or when the key ran out first, so the
            // upper part is dropped from the entry's boundary.
            high = mid;
        }
        // Null when the range empties without an exact match.
        return null;
    }

    /**
     * Turns the fetched article list into a new cursor and at most one daily-article update. An
     * article counts as published when its id is positive, its title is not blank and its pubDate
     * parses to a day no later than today. Fresh articles are published ones whose id is not among
     * the cursor's seen ids and whose day is on or after the stored day. The cursor is advanced
     * even when no update is returned.
     */
    public static NotificationDecision evaluateDailyArticles(ContentNotificationCursor cursor, List list, long nowMillis, LocaleSettings language) {
        String lastArticleDate = cursor.articleDay;
        Set seenArticleIds = cursor.articleIds;
        // Article dates are compared as calendar days in UTC+8
        String today = Instant.ofEpochMilli(nowMillis).atOffset(ZoneOffset.ofHours(8)).toLocalDate().toString();
        // Days are kept as ISO year-month-day strings, so compareTo orders them chronologically.
        // From 16:00 UTC onward, the computed day is already the next UTC day.
        ArrayList<ArticleDto> published = new ArrayList<>();
        for (Object item : list) {
            ArticleDto articleDto = (ArticleDto) item;
            if (articleDto.id > 0 && !StringUtils.isBlank(articleDto.title)) {
                // A missing or unparsable pubDate gives null, and the article is dropped.
                String date = parseIsoDate(articleDto.pubDate);
                if (date != null && date.compareTo(today) <= 0) {
                    published.add(articleDto);
                }
            }
        }
        ArrayList<ArticleDto> fresh = new ArrayList<>();
        for (ArticleDto articleDto : published) {
            String date = parseIsoDate(articleDto.pubDate);
            if (!seenArticleIds.contains(articleDto.id) && date != null && date.compareTo(today) <= 0
                    && (lastArticleDate == null || date.compareTo(lastArticleDate) >= 0)) {
                fresh.add(articleDto);
            }
        }
        ArrayList<String> dates = new ArrayList<>();
        for (ArticleDto articleDto : published) {
            String date = parseIsoDate(articleDto.pubDate);
            if (date != null) {
                dates.add(date);
            }
        }
        ArrayList<String> pastDates = new ArrayList<>();
        for (String date : dates) {
            if (date.compareTo(today) <= 0) {
                pastDates.add(date);
            }
        }
        // The ids of all published articles go into the cursor, not just the fresh ones, so each
        // article is reported at most once.
        ArrayList<Integer> publishedIds = new ArrayList<>(CollectionUtilsKt.sizeOrDefault(published, 10));
        for (ArticleDto articleDto : published) {
            publishedIds.add(Integer.valueOf(articleDto.id));
        }
        // Seen ids become the union with every published id, sorted highest first and cut
        // to 5000. lastArticleDate becomes the latest of the published dates and the previous
        // value, so it never moves backwards.
        ContentNotificationCursor updatedCursor = ContentNotificationCursor.copyWith(cursor,
                CollectionUtils.toSet(CollectionUtils.take(CollectionUtils.sortedWith(CollectionUtils.union(seenArticleIds, publishedIds), Collections.reverseOrder()), 5000)),
                (String) CollectionUtils.maxOrNull(CollectionUtils.plus(pastDates, CollectionUtils.listOfNotNull(lastArticleDate))), null,
                null, null, null, 248);
        List updates;
        // Updates are built only when the cursor is marked article-initialized. On any other
        // cursor this call returns no update, but the returned cursor still lists the current ids
        // as seen.
        if (cursor.articleInitialized && !fresh.isEmpty()) {
            // Only the first fresh article, in list order, supplies the title and the link. The
            // message carries the total count; for example, 3 fresh articles give "3 new articles"
            // in the English branch.
            ArticleDto first = (ArticleDto) CollectionUtils.first(fresh);
            int ordinal = language.ordinal();
            String title = null;
            String message;
            // Ordinal 1 selects the English strings and ordinal 0 the Chinese format; any other
            // ordinal ends in Errors.throwNoBranch.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    Errors.throwNoBranch();
                    return null;
                }
                message = fresh.size() == 1 ? "1 new article" : fresh.size() + " new articles";
            } else {
                message = HashCombiner.format("\u65b0\u6587\u732e ", " \u7bc7", fresh.size());
            }
            int titleOrdinal = language.ordinal();
            if (titleOrdinal != 0) {
                if (titleOrdinal != 1) {
                    Errors.throwNoBranch();
                    return null;
                }
                title = first.title;
            } else {
                // The ordinal-0 branch prefers titleCn and falls back to title when titleCn is
                // null or blank.
                String titleCn = first.titleCn;
                if (titleCn != null) {
                    if (!StringUtils.isBlank(titleCn)) {
                        title = titleCn;
                    }
                    if (title == null) {
                        title = first.title;
                    }
                } else {
                    title = first.title;
                }
            }
            // Builds one update on the daily_articles channel. Its link is the article deep link
            // built from the first fresh id.
            updates = ListFactory.listOf(new ContentUpdate("daily_articles", message, title, HashCombiner.concat("kneedaily://article/", first.id)));
        } else {
            // With no fresh articles, or on an uninitialized cursor, the update list is ew1.l.
            updates = ew1.l;
        }
        return new NotificationDecision(updatedCursor, updates);
    }

    /**
     * Builds one decision per eligible bundle, each against the same starting cursor, then merges
     * their cursors and update lists into one result. Eligible bundles are complete and not at
     * access level member; when none are eligible, the input cursor comes back unchanged. Each
     * bundle contributes at most two updates, and the merged list is cut to four.
     */
    public static NotificationDecision evaluateLivingReferences(ContentNotificationCursor cursor, ArrayList list, long nowMillis, LocaleSettings language) {
        Map seenVersions = cursor.chapterVersions;
        Set knownLanguages = cursor.initializedBookLanguages;
        Map checkedAtByLanguage = cursor.lastBookCheckedAtByLanguage;
        ArrayList<LivingReferenceBundle> eligible = new ArrayList<>();
        for (Object item : list) {
            LivingReferenceBundle bundle = (LivingReferenceBundle) item;
            if (bundle.isComplete() && !ObjectUtils.areEqual(bundle.work.accessLevel, "member")) {
                eligible.add(bundle);
            }
        }
        ew1 none = ew1.l;
        if (eligible.isEmpty()) {
            return new NotificationDecision(cursor, none);
        }
        ArrayList<NotificationDecision> decisions = new ArrayList<>(CollectionUtilsKt.sizeOrDefault(eligible, 10));
        for (LivingReferenceBundle bundle : eligible) {
            LivingReferenceWork work = bundle.work;
            // This check cannot trigger after the filter above, which kept only complete bundles.
            if (!bundle.isComplete()) {
                Requirements.fail("Failed requirement.");
                return null;
            }
            // Language resolution takes the bundle's language, else the work's. A non-blank value
            // maps through LocaleSettings.fromCode, with ZH_HANS when the code is not recognized.
            // A blank value falls back to EN for slugs ending in -en, and to the caller's language
            // otherwise.
            String declaredLanguage = bundle.language;
            if (declaredLanguage == null) {
                declaredLanguage = work.language;
            }
            String trimmed;
            if (declaredLanguage != null) {
                trimmed = StringUtils.trim(declaredLanguage).toString();
            } else {
                trimmed = null;
            }
            LocaleSettings bundleLanguage;
            if (trimmed != null && trimmed.length() != 0) {
                String code = StringUtils.trim(trimmed).toString();
                if (code == null) {
                    code = "";
                }
                bundleLanguage = LocaleSettings.ZH_HANS;
                if (code.length() != 0) {
                    LocaleSettings parsed = LocaleSettings.fromCode(code);
                    if (parsed != null) {
                        bundleLanguage = parsed;
                    }
                }
            } else {
                bundleLanguage = IntParser.endsWith(work.slug, "-en", true) ? LocaleSettings.EN : language;
            }
            String languageCode = bundleLanguage.code;
            Set languages;
            // A cursor that has book checks initialized but no initialized languages is read as
            // having zh-Hans initialized, so Chinese bundles can notify straight away.
            if (cursor.bookInitialized && knownLanguages.isEmpty()) {
                languages = kotlin.collections.SetsKt.setOf("zh-Hans");
            } else {
                languages = knownLanguages;
            }
            // Updates go out only for a language that is already in the initialized set. The first
            // pass for a new language records its versions and adds the language without
            // notifying.
            boolean subscribed = languages.contains(languageCode);
            Long since = (Long) checkedAtByLanguage.get(languageCode);
            if (since == null) {
                // Only the Chinese edition falls back to the legacy timestamp
                since = cursor.lastBookCheckedAt;
                if (!languageCode.equals("zh-Hans")) {
                    since = null;
                }
            }
            // collect receives the window start, now and the entry count. Its result is iterated
            // twice below: once for released versions and once for changed chapters.
            Iterable chapters = ChapterIndex.collect(bundle, since, nowMillis, bundle.entries.size());
            ChapterMapBuilder released = new ChapterMapBuilder();
            ArrayList<BookChapter> due = new ArrayList<>();
            for (Object item : chapters) {
                Number updatedAt = ((BookChapter) item).updatedAt;
                // Only chapters with a known updatedAt at or before now count as released, and
                // their revisions are what the cursor stores.
                if (updatedAt != null && updatedAt.longValue() <= nowMillis) {
                    due.add((BookChapter) item);
                }
            }
            for (BookChapter chapter : due) {
                String bookId = chapter.bookId;
                String revision = chapter.revision;
                String chapterId = chapter.chapterId;
                // Each released revision is written under both the plain key and the
                // language-prefixed key. For example, language zh-Hans, book b and chapter 3 give
                // the keys "b/3" and "zh-Hans:b/3".
                released.put(bookId + "/" + chapterId, revision);
                released.put(languageCode + ":" + chapter.bookId + "/" + chapterId, revision);
            }
            ChapterMapBuilder releasedVersions = released.build();
            ArrayList<BookChapter> changed = new ArrayList<>();
            for (Object item : chapters) {
                BookChapter chapter = (BookChapter) item;
                String bookId = chapter.bookId;
                String chapterId = chapter.chapterId;
                // The seen revision is looked up by the language-prefixed key first, then by the
                // plain book/chapter key, and last by the bare chapter id, which counts only for
                // book acl in zh-Hans.
                String seen = (String) seenVersions.get(languageCode + ":" + bookId + "/" + chapterId);
                if (seen == null) {
                    seen = (String) seenVersions.get(bookId + "/" + chapterId);
                    if (seen == null) {
                        Object legacy = seenVersions.get(chapterId);
                        if (!ObjectUtils.areEqual(bookId, "acl") || !languageCode.equals("zh-Hans")) {
                            legacy = null;
                        }
                        seen = (String) legacy;
                    }
                }
                // Changed chapters come from all collected chapters, including those not yet
                // released. A chapter counts when hasUpdate is set and its revision differs from
                // the seen one.
                if (chapter.hasUpdate && !ObjectUtils.areEqual(seen, chapter.revision)) {
                    changed.add(chapter);
                }
            }
            List updates;
            if (subscribed) {
                // At most two changed chapters per bundle become updates, in the order collect
                // returned them.
                Iterable firstChanged = CollectionUtils.take(changed, 2);
                ArrayList<ContentUpdate> items = new ArrayList<>(CollectionUtilsKt.sizeOrDefault(firstChanged, 10));
                for (BookChapter chapter : (Iterable<BookChapter>) firstChanged) {
                    String bookId = chapter.bookId;
                    String chapterId = chapter.chapterId;
                    // The channel id joins the book id and the chapter id with an underscore.
                    String channel = TextJoin.joinWith(bookId, "_", chapterId);
                    String workTitle = work.title;
                    ChapterStatus status = chapter.status;
                    // Headings follow the caller's language, not the bundle's. Chapter status
                    // ordinal 0 takes the available label and 1 the updated label; other ordinals
                    // end in Errors.throwNoBranch.
                    int ordinal = language.ordinal();
                    String heading;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            Errors.throwNoBranch();
                            return null;
                        }
                        int statusOrdinal = status.ordinal();
                        String statusLabel;
                        if (statusOrdinal != 0) {
                            if (statusOrdinal != 1) {
                                Errors.throwNoBranch();
                                return null;
                            }
                            statusLabel = "Updated";
                        } else {
                            statusLabel = "Available";
                        }
                        heading = TextJoin.joinWith(workTitle, " \u00b7 ", statusLabel);
                    } else {
                        int statusOrdinal = status.ordinal();
                        String statusLabel;
                        if (statusOrdinal != 0) {
                            if (statusOrdinal != 1) {
                                Errors.throwNoBranch();
                                return null;
                            }
                            statusLabel = "\u5df2\u66f4\u65b0";
                        } else {
                            statusLabel = "\u5df2\u53ef\u9605\u8bfb";
                        }
                        heading = TextJoin.concat(workTitle, statusLabel);
                    }
                    Integer chapterNumber = chapter.chapterNumber;
                    String text = chapter.title;
                    // A chapter number prefixes the chapter title. For example, number 4 and title
                    // T give "Ch. 4", a separator, then T in the English branch.
                    if (chapterNumber != null) {
                        int number = chapterNumber;
                        int textOrdinal = language.ordinal();
                        if (textOrdinal != 0) {
                            if (textOrdinal != 1) {
                                Errors.throwNoBranch();
                                return null;
                            }
                            text = "Ch. " + number + " \u00b7 " + text;
                        } else {
                            text = "\u7b2c " + number + " \u7ae0 \u00b7 " + text;
                        }
                    }
                    // The deep link is built from the book id and the chapter id.
                    String link = "kneedaily://book/" + chapter.bookId + "/chapters/" + chapterId;
                    items.add(new ContentUpdate(channel, heading, text, link));
                }
                updates = items;
            } else {
                updates = none;
            }
            // The per-bundle cursor takes now as its check time. It stores the seen versions plus
            // this bundle's released ones, adds the language to the initialized set and sets this
            // language's check time to now.
            Long checkedAt = nowMillis;
            LinkedHashMap mergedVersions = MapFactory.plus(seenVersions, releasedVersions);
            LinkedHashSet mergedLanguages = CollectionUtils.plusElement(languages, languageCode);
            Long now = nowMillis;
            Map updatedCheckedAt;
            // An empty map is replaced by a singleton. Otherwise a copy keeps insertion order and
            // overwrites this language's entry.
            if (checkedAtByLanguage.isEmpty()) {
                updatedCheckedAt = Collections.singletonMap(languageCode, now);
            } else {
                AbstractMap copy = new LinkedHashMap<>(checkedAtByLanguage);
                copy.put(languageCode, now);
                updatedCheckedAt = copy;
            }
            ContentNotificationCursor bundleCursor = ContentNotificationCursor.copyWith(cursor, null, null, checkedAt, mergedVersions, mergedLanguages, updatedCheckedAt,
                    7);
            decisions.add(new NotificationDecision(bundleCursor, updates));
        }
        // Version entries from every per-bundle cursor are poured into one map in bundle order, so
        // a later bundle's value wins for a shared key. The map's capacity is at least 16.
        ArrayList versionEntries = new ArrayList<>();
        for (NotificationDecision decision : decisions) {
            kotlin.collections.CollectionsKt.addAll(versionEntries, (Iterable) decision.cursor.chapterVersions.entrySet());
        }
        int versionCapacity = MapFactory.mapCapacity(CollectionUtilsKt.sizeOrDefault(versionEntries, 10));
        Map versionMap = new LinkedHashMap<>(versionCapacity < 16 ? 16 : versionCapacity);
        for (Map.Entry entry : (ArrayList<Map.Entry>) versionEntries) {
            versionMap.put(entry.getKey(), entry.getValue());
        }
        // Adding onto seenVersions keeps every key that no bundle touched.
        LinkedHashMap allVersions = MapFactory.plus(seenVersions, versionMap);
        for (NotificationDecision decision : decisions) {
            // Initialized languages accumulate across all bundles into knownLanguages, including
            // any zh-Hans default a per-bundle cursor added.
            knownLanguages = CollectionUtils.union(knownLanguages, (Iterable) decision.cursor.initializedBookLanguages);
        }
        ArrayList checkedAtEntries = new ArrayList<>();
        for (NotificationDecision decision : decisions) {
            kotlin.collections.CollectionsKt.addAll(checkedAtEntries, (Iterable) decision.cursor.lastBookCheckedAtByLanguage.entrySet());
        }
        int checkedAtCapacity = MapFactory.mapCapacity(CollectionUtilsKt.sizeOrDefault(checkedAtEntries, 10));
        Map checkedAtMap = new LinkedHashMap<>(checkedAtCapacity >= 16 ? checkedAtCapacity : 16);
        for (Map.Entry entry : (ArrayList<Map.Entry>) checkedAtEntries) {
            checkedAtMap.put(entry.getKey(), entry.getValue());
        }
        // Per-language check times merge the same way: later bundles win, and untouched languages
        // keep their earlier times.
        LinkedHashMap allCheckedAt = MapFactory.plus(checkedAtByLanguage, checkedAtMap);
        ContentNotificationCursor resultCursor = ContentNotificationCursor.copyWith(cursor, null, null, nowMillis, allVersions, knownLanguages, allCheckedAt, 7);
        ArrayList allUpdates = new ArrayList<>();
        for (NotificationDecision decision : decisions) {
            kotlin.collections.CollectionsKt.addAll(allUpdates, decision.notices);
        }
        // Updates keep bundle order and are cut to four. For example, three bundles with two
        // updates each yield only the first two bundles' updates.
        List limitedUpdates = CollectionUtils.take(allUpdates, 4);
        return new NotificationDecision(resultCursor, limitedUpdates);
    }

    /**
     * Percent-encodes input[pos, limit), and returns the plain substring when no code point needs
     * encoding. Mask bit 1 forces pos to 0, and bit 2 forces limit to the input length. Bits 8,
     * 0x10, 0x20 and 0x40 each clear one of the four flags below, all of which start out true.
     */
    public static String percentEncode(String input, int pos, int limit, String encodeSet, int mask) {
        if ((mask & 1) != 0) {
            pos = 0;
        }
        if ((mask & 2) != 0) {
            limit = input.length();
        }
        boolean alreadyEncoded = (mask & 8) == 0;
        boolean strict = (mask & 0x10) == 0;
        boolean plusIsSpace = (mask & 0x20) == 0;
        boolean unicodeAllowed = (mask & 0x40) == 0;
        int i = pos;
        while (i < limit) {
            int codePoint = input.codePointAt(i);
            // In the fast path, a code point passes when it is printable ASCII or allowed
            // non-ASCII, is not in encodeSet, is a percent only when percents are allowed, and is
            // a plus only when plus is not treated as space.
            if (codePoint >= 32 && codePoint != 127 && (codePoint < 128 || unicodeAllowed)
                    && !StringUtils.containsChar(encodeSet, (char) codePoint)
                    && (codePoint != 37 || alreadyEncoded && (!strict || isEscapedAt(i, input, limit)))
                    && (codePoint != 43 || !plusIsSpace)) {
                i += Character.charCount(codePoint);
                continue;
            }
            // The slow path copies the unchanged prefix, then rewrites everything from the first
            // code point that failed the check.
            TextBuffer out = new TextBuffer();
            out.writeUtf8Range(pos, input, i);
            TextBuffer pending = null;
            int current;
            for (; i < limit; i += Character.charCount(current)) {
                current = input.codePointAt(i);
                // When alreadyEncoded is true, tab, line feed, form feed and carriage return are
                // dropped rather than encoded.
                if (!alreadyEncoded || current != 9 && current != 10 && current != 12 && current != 13) {
                    if (current == 43 && plusIsSpace) {
                        // A plus stays a plus when alreadyEncoded is true. Otherwise it becomes
                        // %2B, so that it is not read back as a space.
                        out.writeUtf8(alreadyEncoded ? "+" : "%2B");
                    } else if (current >= 32 && current != 127 && (current < 128 || unicodeAllowed)
                            && !StringUtils.containsChar(encodeSet, (char) current)
                            && (current != 37 || alreadyEncoded && (!strict || isEscapedAt(i, input, limit)))) {
                        out.writeCodePoint(current);
                    } else {
                        // The pending buffer is reused across code points, and the reads below
                        // empty it each time.
                        if (pending == null) {
                            pending = new TextBuffer();
                        }
                        // Each UTF-8 byte becomes % plus two digits from HexChars.DIGITS, high
                        // nibble first. For example, U+00E9 encodes as the bytes 0xC3 and 0xA9,
                        // which give % with the digits for C and 3, then % with the digits for A
                        // and 9.
                        pending.writeCodePoint(current);
                        while (!pending.exhausted()) {
                            byte readByte = pending.readByte();
                            out.writeByte(37);
                            char[] digits = HexChars.DIGITS;
                            out.writeByte(digits[(readByte & 0xff) >> 4 & 0xf]);
                            out.writeByte(digits[readByte & 0xf]);
                        }
                    }
                }
            }
            return out.readUtf8();
        }
        // Nothing in the range needed encoding.
        return input.substring(pos, limit);
    }

    /**
     * changed is not read. The palette comes from composer.consume, and resolveColors does the
     * rest.
     */
    public static SectionColors currentColors(int changed, UiComposer composer) {
        return resolveColors((ColorPalette) composer.consume(zr0.a), composer);
    }

    /**
     * Null-tolerant conversion to epoch milliseconds; toDate is the inverse.
     */
    public static Long toMillis(Date date) {
        if (date != null) {
            return date.getTime();
        }
        return null;
    }

    /** Returns the normalized ISO date, or null when it is missing or cannot be parsed. */
    public static String parseIsoDate(String value) {
        // LocalDate.parse accepts only the ISO year-month-day form, and toString writes that form
        // back. Any parse failure is captured as a ReaderFailure and becomes null.
        String normalized = null;
        Object result = null;
        if (value != null) {
            Object attempt;
            try {
                attempt = LocalDate.parse(value).toString();
            } catch (Throwable e) {
                attempt = new ReaderFailure(e);
            }
            if (!(attempt instanceof ReaderFailure)) {
                result = attempt;
            }
            normalized = (String) result;
        }
        return normalized;
    }

    /**
     * Copies the string into a TextBuffer as UTF-8, then hands the buffer to
     * JsonReaderFactory.read with false as the second argument.
     */
    public static ParsedJson parseJson(String json) {
        TextBuffer buffer = new TextBuffer();
        buffer.writeUtf8(json);
        return JsonReaderFactory.read(buffer, false);
    }

    /**
     * Returns the palette's cached SectionColors. It rebuilds them when the current selection
     * colors differ from the cached ones, and creates them from the outlined-field tokens when
     * nothing is cached. Each branch opens a replace group with its own key, so the composer sees
     * a distinct group per branch.
     */
    public static SectionColors resolveColors(ColorPalette palette, UiComposer composer) {
        SectionColors colors = palette.cachedColors;
        if (colors == null) {
            composer.startReplaceGroup(390452338);
            composer.endReplaceGroup(false);
            colors = null;
        } else {
            ColorHolder cachedSelection = colors.selectionColors;
            composer.startReplaceGroup(390452339);
            ColorHolder currentSelection = (ColorHolder) composer.consume(SelectionColorLocal.KEY);
            // Only the selection colors are compared with the current composition; every other
            // slot is copied from the cached value.
            if (!ObjectUtils.areEqual(cachedSelection, currentSelection)) {
                // Rebuild the cached colors with the current selection colors
                ColorHolder selection = currentSelection == null ? cachedSelection : currentSelection;
                colors = palette.cachedColors = new SectionColors(colors.focusedText, colors.unfocusedText, colors.disabledText,
                        colors.errorText, colors.focusedContainer, colors.unfocusedContainer, colors.disabledContainer,
                        colors.errorContainer, colors.cursor, colors.errorCursor, selection, colors.focusedIndicator,
                        colors.unfocusedIndicator, colors.disabledIndicator, colors.errorIndicator, colors.focusedLeadingIcon,
                        colors.unfocusedLeadingIcon, colors.disabledLeadingIcon, colors.errorLeadingIcon,
                        colors.focusedTrailingIcon, colors.unfocusedTrailingIcon, colors.disabledTrailingIcon,
                        colors.errorTrailingIcon, colors.focusedLabel, colors.unfocusedLabel, colors.disabledLabel,
                        colors.errorLabel, colors.focusedPlaceholder, colors.unfocusedPlaceholder, colors.disabledPlaceholder,
                        colors.errorPlaceholder, colors.focusedSupportingText, colors.unfocusedSupportingText,
                        colors.disabledSupportingText, colors.errorSupportingText, colors.focusedPrefix, colors.unfocusedPrefix,
                        colors.disabledPrefix, colors.errorPrefix, colors.focusedSuffix, colors.unfocusedSuffix,
                        colors.disabledSuffix, colors.errorSuffix);
            }
            composer.endReplaceGroup(false);
        }
        // First use builds the full set from tokens and stores it on the palette, so later calls
        // return it without rebuilding.
        if (colors == null) {
            composer.startReplaceGroup(-1788321191);
            yr0 disabledInput = OutlinedFieldTokens.DISABLED_INPUT;
            long transparent = ColorValue.TRANSPARENT;
            yr0 placeholder = OutlinedFieldTokens.PLACEHOLDER;
            yr0 prefix = OutlinedFieldTokens.PREFIX;
            yr0 suffix = OutlinedFieldTokens.SUFFIX;
            // Disabled text, icons, labels, placeholders, supporting text, prefix and suffix take
            // 0.38 alpha, the disabled outline takes 0.12, and all four containers are
            // transparent. The focused, unfocused and error placeholders share one token, while
            // the disabled placeholder derives from the disabled input token.
            SectionColors created = new SectionColors(zr0.c(palette, OutlinedFieldTokens.FOCUSED_INPUT),
                    zr0.c(palette, OutlinedFieldTokens.INPUT),
                    HashUtil.withAlpha(0.38F, zr0.c(palette, disabledInput)),
                    zr0.c(palette, OutlinedFieldTokens.ERROR_INPUT),
                    transparent, transparent, transparent, transparent,
                    zr0.c(palette, OutlinedFieldTokens.CARET),
                    zr0.c(palette, OutlinedFieldTokens.ERROR_CARET),
                    (ColorHolder) composer.consume(SelectionColorLocal.KEY),
                    zr0.c(palette, OutlinedFieldTokens.FOCUSED_OUTLINE),
                    zr0.c(palette, OutlinedFieldTokens.OUTLINE),
                    HashUtil.withAlpha(0.12F, zr0.c(palette, OutlinedFieldTokens.DISABLED_OUTLINE)),
                    zr0.c(palette, OutlinedFieldTokens.ERROR_OUTLINE),
                    zr0.c(palette, OutlinedFieldTokens.FOCUSED_LEADING_ICON),
                    zr0.c(palette, OutlinedFieldTokens.LEADING_ICON),
                    HashUtil.withAlpha(0.38F, zr0.c(palette, OutlinedFieldTokens.DISABLED_LEADING_ICON)),
                    zr0.c(palette, OutlinedFieldTokens.ERROR_LEADING_ICON),
                    zr0.c(palette, OutlinedFieldTokens.FOCUSED_TRAILING_ICON),
                    zr0.c(palette, OutlinedFieldTokens.TRAILING_ICON),
                    HashUtil.withAlpha(0.38F, zr0.c(palette, OutlinedFieldTokens.DISABLED_TRAILING_ICON)),
                    zr0.c(palette, OutlinedFieldTokens.ERROR_TRAILING_ICON),
                    zr0.c(palette, OutlinedFieldTokens.FOCUSED_LABEL),
                    zr0.c(palette, OutlinedFieldTokens.LABEL),
                    HashUtil.withAlpha(0.38F, zr0.c(palette, OutlinedFieldTokens.DISABLED_LABEL)),
                    zr0.c(palette, OutlinedFieldTokens.ERROR_LABEL),
                    zr0.c(palette, placeholder),
                    zr0.c(palette, placeholder),
                    HashUtil.withAlpha(0.38F, zr0.c(palette, disabledInput)),
                    zr0.c(palette, placeholder),
                    zr0.c(palette, OutlinedFieldTokens.FOCUSED_SUPPORTING_TEXT),
                    zr0.c(palette, OutlinedFieldTokens.SUPPORTING_TEXT),
                    HashUtil.withAlpha(0.38F, zr0.c(palette, OutlinedFieldTokens.DISABLED_SUPPORTING_TEXT)),
                    zr0.c(palette, OutlinedFieldTokens.ERROR_SUPPORTING_TEXT),
                    zr0.c(palette, prefix),
                    zr0.c(palette, prefix),
                    HashUtil.withAlpha(0.38F, zr0.c(palette, prefix)),
                    zr0.c(palette, prefix),
                    zr0.c(palette, suffix),
                    zr0.c(palette, suffix),
                    HashUtil.withAlpha(0.38F, zr0.c(palette, suffix)),
                    zr0.c(palette, suffix));
            palette.cachedColors = created;
            composer.endReplaceGroup(false);
            return created;
        }
        // Cached colors that needed no rebuild, or were just rebuilt, are returned here.
        composer.startReplaceGroup(-1788515437);
        composer.endReplaceGroup(false);
        return colors;
    }

    /**
     * True when input has '%' at pos followed by two hex digits, with pos + 2 below limit. For
     * example, "%2F" at pos 0 with limit 3 passes, while "%2" with limit 2 fails.
     */
    public static boolean isEscapedAt(int pos, String input, int limit) {
        int last = pos + 2;
        return last < limit && input.charAt(pos) == '%' && HexUtils.parseHexDigit(input.charAt(pos + 1)) != -1
                && HexUtils.parseHexDigit(input.charAt(last)) != -1;
    }

    /**
     * Null maps to null; otherwise the result is a Date at those epoch milliseconds.
     */
    public static Date toDate(Long millis) {
        if (millis != null) {
            return new Date(millis.longValue());
        }
        return null;
    }

    /**
     * Maps through the switch table: index 2 gives OPEN, 3 gives ABSTRACT and 4 gives SEALED. Null
     * (index -1), index 1 and any other index give FINAL.
     */
    public static ClassModality toModality(Modality2 modality) {
        int index;
        if (modality == null) {
            index = -1;
        } else {
            index = ModalitySwitchMap.$SwitchMap$unnamed$Modality2[modality.ordinal()];
        }
        ClassModality fallback = ClassModality.FINAL;
        if (index != 1) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        return fallback;
                    }
                    return ClassModality.SEALED;
                }
                return ClassModality.ABSTRACT;
            }
            return ClassModality.OPEN;
        }
        return fallback;
    }

    /**
     * Decodes input[pos, limit). Mask bits 1 and 2 reset pos and limit as in percentEncode, and
     * bit 4 turns off the plus-as-space rule. When the range holds no '%' and no qualifying '+',
     * the substring comes back unchanged.
     */
    public static String percentDecode(int pos, int limit, int mask, String input) {
        if ((mask & 1) != 0) {
            pos = 0;
        }
        if ((mask & 2) != 0) {
            limit = input.length();
        }
        boolean plusIsSpace = (mask & 4) == 0;
        int i = pos;
        while (i < limit) {
            char charAt = input.charAt(i);
            if (charAt != '%' && (charAt != '+' || !plusIsSpace)) {
                i++;
                continue;
            }
            TextBuffer out = new TextBuffer();
            out.writeUtf8Range(pos, input, i);
            while (i < limit) {
                int codePoint = input.codePointAt(i);
                int second;
                // A '%' needs two more chars before limit, and both must be hex digits; otherwise
                // it is copied literally, so "%zz" stays "%zz".
                if (codePoint == 37 && (second = i + 2) < limit) {
                    int high = HexUtils.parseHexDigit(input.charAt(i + 1));
                    int low = HexUtils.parseHexDigit(input.charAt(second));
                    if (high != -1 && low != -1) {
                        // The decoded value is a raw byte. Bytes collect in the buffer and are
                        // read as UTF-8 at the end, so "%C3%A9" becomes é.
                        out.writeByte((high << 4) + low);
                        // Moves past the '%' and both hex digits, to second + 1.
                        i = Character.charCount(codePoint) + second;
                        continue;
                    }
                } else if (codePoint == 43 && plusIsSpace) {
                    out.writeByte(32);
                    i++;
                    continue;
                }
                out.writeCodePoint(codePoint);
                i += Character.charCount(codePoint);
            }
            return out.readUtf8();
        }
        return input.substring(pos, limit);
    }

    /** Splits a query string into alternating names and values; a value is null when there is no '='. */
    public static ArrayList toNamesAndValues(String query) {
        ArrayList list = new ArrayList<>();
        int pairEnd;
        // pos runs up to the length inclusive, so an empty query or a trailing '&' yields a final
        // empty name with a null value. For example, "" gives ["", null], and "a=1&b" gives ["a",
        // "1", "b", null].
        for (int pos = 0; pos <= query.length(); pos = pairEnd + 1) {
            pairEnd = StringUtils.indexOf(query, '&', pos, 4);
            if (pairEnd == -1) {
                pairEnd = query.length();
            }
            int equalsIndex = StringUtils.indexOf(query, '=', pos, 4);
            // An '=' beyond this pair's '&' belongs to a later pair and is ignored. Only the first
            // '=' splits a pair, so "a=1=2" gives the name a and the value 1=2.
            if (equalsIndex != -1 && equalsIndex <= pairEnd) {
                list.add(query.substring(pos, equalsIndex));
                equalsIndex++;
                list.add(query.substring(equalsIndex, pairEnd));
            } else {
                list.add(query.substring(pos, pairEnd));
                list.add(null);
            }
        }
        return list;
    }

    /**
     * Writes the list from toNamesAndValues back as a query: names sit at even indices with their
     * values after them, '&' goes between pairs, and '=value' is written only when the value is
     * not null. The list must have an even size, because each step reads index first + 1.
     */
    public static void appendQueryPairs(StringBuilder sb, List list) {
        kotlin.ranges.IntProgression progression = RangeUtils.step(RangeUtils.until(0, list.size()), 2);
        int first = progression.getFirst();
        int last = progression.getLast();
        int step = progression.getStep();
        // An empty list gives an empty progression, and the loop never starts.
        if (step > 0 && first <= last || step < 0 && last <= first) {
            while (true) {
                String name = (String) list.get(first);
                String value = (String) list.get(first + 1);
                if (first > 0) {
                    sb.append('&');
                }
                sb.append(name);
                if (value != null) {
                    sb.append('=');
                    sb.append(value);
                }
                if (first == last) {
                    return;
                }
                first += step;
            }
        }
    }

    @Override
    public byte[] copyRange(byte[] source, int offset, int length) {
        // Copies length bytes starting at offset. Arrays.copyOfRange pads with zeros when offset +
        // length runs past the end of the source.
        return Arrays.copyOfRange(source, offset, length + offset);
    }

    @Override
    public float getSpacing() {
        // No gap is left between arranged items.
        return 0.0F;
    }

    @Override
    public void arrangeHorizontal(gi1 density, int totalSize, int[] sizes, LayoutDirection direction, int[] outPositions) {
        // Left-to-right layout passes false to ArrangementUtils.place; every other direction
        // passes true.
        if (direction == LayoutDirection.Ltr) {
            ArrangementUtils.place(totalSize, sizes, outPositions, false);
            return;
        }
        ArrangementUtils.place(totalSize, sizes, outPositions, true);
    }

    @Override
    public Rect getSafeAreaBounds(Activity activity) {
        // Builds the window bounds, first from the configuration's window bounds read via
        // reflection. Outside multi-window mode, it then widens them over a navigation bar and
        // over display cutout insets that sit at the screen edges.
        try {
            Rect bounds = new Rect();
            Configuration configuration = activity.getResources().getConfiguration();
            try {
                // Read the hidden window configuration to get the exact window bounds
                Field windowConfigurationField = Configuration.class.getDeclaredField("windowConfiguration");
                windowConfigurationField.setAccessible(true);
                Object windowConfiguration = windowConfigurationField.get(configuration);
                // Multi-window mode reads getBounds; full screen reads getAppBounds.
                if (activity.isInMultiWindowMode()) {
                    Object windowBounds = windowConfiguration.getClass().getDeclaredMethod("getBounds", null).invoke(windowConfiguration, null);
                    bounds.set((Rect) windowBounds);
                } else {
                    Object appBounds = windowConfiguration.getClass().getDeclaredMethod("getAppBounds", null).invoke(windowConfiguration, null);
                    bounds.set((Rect) appBounds);
                }
            } catch (Exception e) {
                // Only reflection failures fall back to the default display's rect size; any other
                // exception is rethrown.
                if (!(e instanceof NoSuchFieldException) && !(e instanceof NoSuchMethodException)
                        && !(e instanceof IllegalAccessException) && !(e instanceof InvocationTargetException)) {
                    throw e;
                }
                Log.w(WindowBoundsLog.TAG, e);
                activity.getWindowManager().getDefaultDisplay().getRectSize(bounds);
            }
            Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            defaultDisplay.getRealSize(size);
            // Example: with a real size of 1080 by 2400, a bounds bottom of 2274 and a 126 px
            // navigation bar, the sum is 2400, so the bottom moves to the screen edge. Otherwise
            // the bar is tried on the right, and then as a left inset.
            if (!activity.isInMultiWindowMode()) {
                // Extend the bounds over the navigation bar when it borders the screen edge
                Resources resources = activity.getResources();
                int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                int navigationBarHeight;
                if (identifier > 0) {
                    navigationBarHeight = resources.getDimensionPixelSize(identifier);
                } else {
                    navigationBarHeight = 0;
                }
                int bottom = bounds.bottom + navigationBarHeight;
                if (bottom == size.y) {
                    bounds.bottom = bottom;
                } else {
                    int right = bounds.right + navigationBarHeight;
                    if (right == size.x) {
                        bounds.right = right;
                    } else if (bounds.left == navigationBarHeight) {
                        bounds.left = 0;
                    }
                }
            }
            // Cutout insets are added back only when the bounds still fall short of the real size,
            // and only on sides where the gap equals the cutout's safe inset.
            if ((bounds.width() < size.x || bounds.height() < size.y) && !activity.isInMultiWindowMode()) {
                DisplayCutout cutout = CutoutCompat.cutoutOf(defaultDisplay);
                if (cutout != null) {
                    if (bounds.left == CutoutCompat.safeInsetLeft(cutout)) {
                        bounds.left = 0;
                    }
                    if (size.x - bounds.right == CutoutCompat.safeInsetRight(cutout)) {
                        int right = bounds.right;
                        bounds.right = CutoutCompat.safeInsetRight(cutout) + right;
                    }
                    if (bounds.top == CutoutCompat.safeInsetTop(cutout)) {
                        bounds.top = 0;
                    }
                    if (size.y - bounds.bottom == CutoutCompat.safeInsetBottom(cutout)) {
                        int bottom = bounds.bottom;
                        bounds.bottom = CutoutCompat.safeInsetBottom(cutout) + bottom;
                    }
                }
            }
            return bounds;
        } catch (Throwable thrown) {
            // rethrow$ lets checked exceptions through without declaring them.
            throw rethrow$(thrown);
        }
    }

    /** outlinedBorder (the text field's container) under the name ToolbarComposable's restart lambda calls. */
    public void render(boolean enabled, boolean isError, InteractionTracker interactionSource, Modifier2 modifier, SectionColors colors, OutlineShape shape, float focusedWidth, float unfocusedWidth, Object composer, int changed, int defaults) {
        // Casts composer to UiComposer and passes every other argument through unchanged.
        outlinedBorder(enabled, isError, interactionSource, modifier, colors, shape, focusedWidth, unfocusedWidth, (UiComposer) composer, changed, defaults);
    }

    /**
     * Draws the outlined container: a border whose color and width follow the enabled, error and
     * focus state, plus a shape-filled background whose color follows the same state. changed and
     * defaults carry the caller's change bits and default-argument bits. Defaults bit 8 means
     * modifier was omitted, 0x40 means focusedWidth was omitted and 0x80 means unfocusedWidth was
     * omitted.
     */
    public void outlinedBorder(boolean enabled, boolean isError, InteractionTracker interactionSource, Modifier2 modifier, SectionColors colors, OutlineShape shape, float focusedWidth, float unfocusedWidth, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(1035477640);
        // Each parameter gets a bit group in dirty, where the higher bit of a pair marks it
        // changed and the lower bit marks it unchanged. For example, a changed enabled gives 4 and
        // an unchanged one gives 2.
        int dirty = (composer.changedBoolean(enabled) ? 4 : 2) | changed | (composer.changedBoolean(isError) ? 32 : 16) | (composer.changedObject(interactionSource) ? 256 : 128);
        int modifierDefault = defaults & 8;
        Modifier2 resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            resolvedModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.changedObject(modifier) ? 2048 : 1024;
        } else {
            resolvedModifier = modifier;
        }
        int dirtyAll = dirty | (composer.changedObject(colors) ? 16384 : 8192) | (composer.changedObject(shape) ? 131072 : 65536);
        if ((0x180000 & changed) == 0) {
            int bits;
            if ((defaults & 0x40) == 0 && composer.changedFloat(focusedWidth)) {
                bits = 1048576;
            } else {
                bits = 524288;
            }
            dirtyAll |= bits;
        }
        if ((0xc00000 & changed) == 0) {
            int bits;
            if ((defaults & 0x80) == 0 && composer.changedFloat(unfocusedWidth)) {
                bits = 8388608;
            } else {
                bits = 4194304;
            }
            dirtyAll |= bits;
        }
        // The body runs unless every tracked parameter is unchanged and the composer allows
        // skipping.
        if (composer.shouldExecute(dirtyAll & 1, (0x2492493 & dirtyAll) != 38347922)) {
            composer.startDefaults();
            // When recomposing with valid defaults, the passed values are used as given. Otherwise
            // omitted arguments become Modifier2.EMPTY, 2.0 for focusedWidth and 1.0 for
            // unfocusedWidth.
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x40) != 0) {
                    dirtyAll &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    dirtyAll &= 0xfe3fffff;
                }
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier2.EMPTY;
                }
                if ((defaults & 0x40) != 0) {
                    dirtyAll &= ~0x380000;
                    focusedWidth = 2.0F;
                }
                if ((defaults & 0x80) != 0) {
                    dirtyAll &= 0xfe3fffff;
                    unfocusedWidth = 1.0F;
                }
            }
            composer.endDefaults();
            boolean focused = (Boolean) ObjectUtils.focusState(interactionSource, composer, dirtyAll >> 6 & 0xe).getValue();
            long borderColor;
            // Border color priority is disabled first, then error, then focused, then unfocused.
            if (!enabled) {
                borderColor = colors.disabledIndicator;
            } else if (isError) {
                borderColor = colors.errorIndicator;
            } else if (focused) {
                borderColor = colors.focusedIndicator;
            } else {
                borderColor = colors.unfocusedIndicator;
            }
            SpringPreset effects = SpringPreset.FastEffects;
            SpringSpec colorSpec = MotionSchemes.value(effects, composer);
            x07 borderColorState;
            // An enabled field animates color and width changes. A disabled field remembers fixed
            // values instead, with the unfocused width.
            if (enabled) {
                composer.startReplaceGroup(-1674507999);
                borderColorState = Animations.a(borderColor, colorSpec, composer);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-1674427244);
                borderColorState = StateUtils.rememberState(new ColorValue(borderColor), composer);
                composer.endReplaceGroup(false);
            }
            SpringSpec widthSpec = MotionSchemes.value(SpringPreset.FastSpatial, composer);
            x07 borderWidthState;
            if (enabled) {
                composer.startReplaceGroup(-1674245832);
                borderWidthState = DpAnimation.animate(focused ? focusedWidth : unfocusedWidth, widthSpec, composer);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-1674063769);
                borderWidthState = StateUtils.rememberState(new DpValue(unfocusedWidth), composer);
                composer.endReplaceGroup(false);
            }
            // The stroke combines the current width value and the current color value.
            StateHolder strokeState = StateUtils.rememberState(BorderStrokes.of(((DpValue) borderWidthState.getValue()).value, ((ColorValue) borderColorState.getValue()).value), composer);
            x07 containerColorState = Animations.a(!enabled ? colors.disabledContainer : isError ? colors.errorContainer : focused ? colors.focusedContainer : colors.unfocusedContainer, MotionSchemes.value(effects, composer), composer);
            BorderStrokeValue stroke = (BorderStrokeValue) strokeState.getValue();
            float strokeWidth = stroke.width;
            Brush strokeBrush = stroke.brush;
            Modifier2 bordered = resolvedModifier.then(new OutlineBorder(strokeWidth, strokeBrush, shape));
            // The container color is passed as a reference to the state's value getter rather than
            // as a snapshot of its current value.
            StateValueReference containerColor = new StateValueReference(0, 5, StateHolder.class, containerColorState, "value", "getValue()Ljava/lang/Object;");
            ContainerFill fill = new ContainerFill(containerColor);
            LayoutBox.render(bordered.then(new ShapedBackground(4, shape, fill)), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps every argument, including the resolved modifier, so that a
            // recomposition replays this call.
            scope.block = new OutlineRestart(this, enabled, isError, interactionSource, resolvedModifier, colors, shape, focusedWidth, unfocusedWidth, changed, defaults);
        }
    }

    /** outlinedBorder as ComposeLambda3 (its restart lambda) calls it, the decompiler's other names for its parameter types. */
    public void ContentBlock(boolean enabled, boolean isError, ConfigProvider interactionSource, Modifier2 modifier, ComposeModifier colors, Brush shape, float focusedWidth, float unfocusedWidth, Composer composer, int changed, int defaults) {
        outlinedBorder(enabled, isError, (InteractionTracker) (Object) interactionSource, modifier, (SectionColors) (Object) colors, (OutlineShape) (Object) shape, focusedWidth, unfocusedWidth, (UiComposer) composer, changed, defaults);
    }

    /** decorationBox as ComposableLambdaImpl2 (its restart lambda) calls it, the decompiler's other names for its parameter types. */
    public void SectionLayout(String value, Lambda2 innerTextField, boolean enabled, boolean singleLine, StateResolver transform, ConfigProvider interactionSource, boolean isError, Lambda2 label, Lambda2 placeholder, Lambda2 leadingIcon,
            Lambda2 trailingIcon, Lambda2 supportingText, IntrinsicSizer colors, ComposeModifier padding, Cleanup container, UiComposer composer, int changed) {
        // Each nullable content lambda is wrapped by slot, which keeps null as null, and container
        // becomes a method reference.
        decorationBox(value, slot(innerTextField), enabled, singleLine, (TextTransform) (Object) transform, (InteractionTracker) (Object) interactionSource, isError, slot(label), slot(placeholder), slot(leadingIcon),
                slot(trailingIcon), slot(supportingText), (SectionColors) (Object) colors, padding, container::invoke, composer, changed);
    }

    /**
     * Null stays null; otherwise the lambda's invoke is adapted to ComposableSlot.
     */
    private static ComposableSlot slot(Lambda2 content) {
        return content == null ? null : content::invoke;
    }

    /**
     * Lays out the decorated text field. It filters value through transform, remembers the result,
     * wraps the label when present, and passes everything to FieldDecoration.layout with repacked
     * change bits. The second bit word, dirtyExtra, covers trailingIcon, two null slots,
     * supportingText and colors, and sets fixed bits for the remaining parameters.
     */
    public void decorationBox(String value, ComposableSlot innerTextField, boolean enabled, boolean singleLine, TextTransform transform, InteractionTracker interactionSource, boolean isError, ComposableSlot label, ComposableSlot placeholder, ComposableSlot leadingIcon,
            ComposableSlot trailingIcon, ComposableSlot supportingText, SectionColors colors, ComposeModifier padding, ContentLambda container, UiComposer composer, int changed) {
        composer.startRestartGroup(-1732281618);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedObject(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(innerTextField) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(singleLine) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedObject(transform) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedObject(interactionSource) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedBoolean(isError) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(label) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(placeholder) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(leadingIcon) ? 536870912 : 268435456;
        }
        int dirtyExtra = 0xd80000 | (composer.changedInstance(trailingIcon) ? 4 : 2) | (composer.changedInstance(null) ? 32 : 16) | (composer.changedInstance(null) ? 256 : 128)
                | (composer.changedInstance(supportingText) ? 2048 : 1024) | (composer.changedObject(colors) ? 16384 : 8192) | 0x10000;
        ComposeModifier resolvedPadding;
        // The call skips only when both bit words show unchanged parameters and the composer
        // allows it.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyExtra & 0x492493) != 4793490)) {
            composer.startDefaults();
            int dirtyDefaults;
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyDefaults = dirtyExtra & ~0x70000;
                resolvedPadding = padding;
            } else {
                // On this path padding is set to 16 on every side. Only the
                // skip-with-valid-defaults branch keeps the padding that was passed in.
                resolvedPadding = new PaddingValuesImpl(16.0F, 16.0F, 16.0F, 16.0F);
                dirtyDefaults = dirtyExtra & ~0x70000;
            }
            composer.endDefaults();
            // The filtered text is recomputed only when value or transform changed, or when
            // nothing has been remembered yet.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0xe000) != 16384 ? 0 : 1);
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == RememberSentinel.EMPTY) {
                remembered = transform.filter(new StyledText(value));
                composer.updateRememberedValue(remembered);
            }
            String transformedText = ((FilteredText) remembered).styledText.text;
            FieldLayoutPolicy layoutPolicy = new FieldLayoutPolicy();
            Object labelContent;
            if (label == null) {
                composer.startReplaceGroup(1927058812);
                composer.endReplaceGroup(false);
                labelContent = null;
            } else {
                composer.startReplaceGroup(1927058813);
                // The label is wrapped in a remembered lambda; without a label, null goes to the
                // layout.
                labelContent = Lambdas.remember(-1459717586, new FieldLabel(0, label), composer);
                composer.endReplaceGroup(false);
            }
            int shiftedDirty = dirty >> 9;
            int shiftedDefaults = dirtyDefaults << 21;
            // The two bit words passed to layout are dirty and dirtyDefaults, shifted into the
            // positions of layout's own parameters.
            FieldDecoration.layout(transformedText, innerTextField, layoutPolicy, labelContent, placeholder, leadingIcon, trailingIcon, supportingText, singleLine, enabled, isError, interactionSource, resolvedPadding, colors, container, composer,
                    dirty << 3 & 0x380 | 6 | shiftedDirty & 0x70000 | shiftedDirty & 0x380000 | shiftedDefaults & 0x1c00000 | shiftedDefaults & 0xe000000
                    | shiftedDefaults & 0x70000000,
                    dirty & 0x380 | (dirtyDefaults >> 9 & 0xe | dirty >> 6 & 0x70) | shiftedDirty & 0x1c00 | dirty >> 3 & 0xe000 | dirtyDefaults << 6 & 0x380000
                    | 0xc00000);
        } else {
            composer.skipToGroupEnd();
            resolvedPadding = padding;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DecorationRestart(this, value, innerTextField, enabled, singleLine, transform, interactionSource, isError, label, placeholder, leadingIcon, trailingIcon, supportingText, colors, resolvedPadding, container, changed);
        }
    }

    @Override
    public void arrange(gi1 density, int totalSize, int[] sizes, int[] outPositions) {
        // Places items in start-to-end order, the same as arrangeHorizontal with Ltr.
        ArrangementUtils.place(totalSize, sizes, outPositions, false);
    }

    @Override
    public long positionAt(TextLayoutRef holder, int index) {
        // Requires holder.delegate to be a PositionLookup; any other type throws
        // ClassCastException.
        return ((PositionLookup) holder.delegate).positionAt(index);
    }

    @Override
    public Object getInstance(String algorithm, Provider provider) {
        try {
            if (provider == null) {
                return KeyAgreement.getInstance(algorithm);
            }
            return KeyAgreement.getInstance(algorithm, provider);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public Iterable elementsOf(Object value) {
        // Kind 6 unwraps the group and returns its elements directly, with no null checks. Every
        // other kind returns the group's elements, or ew1.l when the group or its elements are
        // null.
        int kind = this.kind;
        ElementGroup group = (ElementGroup) value;
        switch (kind) {
            case 6:
                return (Iterable) group.unwrap().elements();
            default:
                if (group != null) {
                    Collection elements = group.elements();
                    if (elements != null) {
                        return (Iterable) elements;
                    }
                }
                return ew1.l;
        }
    }

    @Override
    public String toString() {
        // Only kind 17 has a fixed label; every other kind uses Object.toString.
        switch (kind) {
            case 17:
                return "Arrangement#Center";
            default:
                return super.toString();
        }
    }

    public ContentNotificationHelper(int variant) {
        // Stores 4 whatever variant is passed.
        this.kind = 4;
    }

    public ContentNotificationHelper(int kind, byte marker) {
        // The marker byte only selects this overload; kind is stored as given.
        this.kind = kind;
    }

    /**
     * Never returns. The unchecked cast to T lets any Throwable, checked or not, be thrown from
     * methods that declare none, and callers write throw rethrow$(...) so the statement ends for
     * the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Validates a server home-notice response and converts it into a NoticeResult, or null when any
 * check fails. toNotice first checks the envelope: schema version, timezone, that the server
 * instant falls on the stated server date in that zone, a validity window of 1 to 60000 ms, and a
 * round trip shorter than that window. It then validates the optional notice by kind: collections
 * by date, article count, tone and exact URL; announcements by id, revision, category, tone and
 * language-specific URL rules using sanitizeUrl or a section lookup. isDisplayable separately
 * decides whether a valid notice suits the user's locale. Every failed check throws and the outer
 * catch turns it into null.
 */
package unnamed;

import java.net.URI;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.regex.Pattern;

import net.lorlavan.knee.data.api.HomeNoticeDto;
import net.lorlavan.knee.data.api.HomeNoticeResponse;

public abstract class NoticeUtils {
    /**
     * Matches only the English site root or a chapter path whose slug is lowercase letters and
     * digits in hyphen-joined runs, with an optional trailing slash.
     */
    public static final IdCodec articleUrlPattern;
    public static final DateTimeFormatter shortDateFormat;
    public static final DateTimeFormatter longDateFormat;

    static {
        articleUrlPattern = new IdCodec("^https://en\\.journal\\.example(?:/en/|/en/books/acl/chapters/[a-z0-9]+(?:-[a-z0-9]+)*/?)$");
        // Locale.US keeps month abbreviations fixed whatever the device language; the short form
        // omits the year.
        shortDateFormat = DateTimeFormatter.ofPattern("MMM d", Locale.US);
        longDateFormat = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US);
    }

    /**
     * Collections are displayable in any locale and unknown kinds never. An announcement shows in
     * an English locale only if its language is en, its URL passes sanitizeUrl and its title has
     * at most 90 code points; in another locale only if its language is absent or zh-Hans, its
     * section names a CacheKey, the URL localizes, and the title has at most 60 code points.
     */
    public static final boolean isDisplayable(HomeNoticeDto homeNoticeDto, LocaleSettings locale) {
        String title = homeNoticeDto.title;
        String url = homeNoticeDto.url;
        String kind = homeNoticeDto.kind;
        if (!ObjectUtils.areEqual(kind, "collection")) {
            if (ObjectUtils.areEqual(kind, "announcement")) {
                boolean english = locale.isEnglish();
                String language = homeNoticeDto.language;
                if (english) {
                    if (ObjectUtils.areEqual(language, "en") && sanitizeUrl(url) != null && title.codePointCount(0, title.length()) <= 90) {
                        return true;
                    }
                } else if (language == null || language.equals("zh-Hans")) {
                    // Linear scan of CacheKey.entries for the first key equal to the notice's
                    // section; exhausting the array leaves found null.
                    ArrayIterator iterator = new ArrayIterator(0, CacheKey.entries);
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!((CacheKey) found).key.equals(homeNoticeDto.section));
                    CacheKey cacheKey = (CacheKey) found;
                    return (cacheKey != null ? ReaderUtils.localize(url, cacheKey, LocaleSettings.ZH_HANS) : null) != null && title.codePointCount(0, title.length()) <= 60;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Returns null instead of throwing: the regex demands a four-digit year and two-digit month
     * and day, LocalDate.parse then rejects impossible dates such as month 13, and year 0 passes
     * the regex but fails the range check. A null input also ends in null through the catch.
     */
    public static final LocalDate parseLocalDate(String str) {
        try {
            Pattern patternCompile = Pattern.compile("[0-9]{4}-[0-9]{2}-[0-9]{2}");
            if (!patternCompile.matcher(str).matches()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            LocalDate localDate = LocalDate.parse(str);
            if (1 <= localDate.getYear() && localDate.getYear() < 10000) {
                return localDate;
            }
            throw new IllegalArgumentException("Failed requirement.");
        } catch (Throwable th) {
            return null;
        }
    }

    /** toNotice under HomeNoticeRefresh's name. */
    public static final NoticeResult toUiModel(HomeNoticeResponse response, long requested, long received, LocaleSettings locale) {
        // requested and received are client times in the same millisecond unit as the validity
        // window.
        return toNotice(response, requested, received, locale);
    }

    // Returns null when any check on the response or its notice fails.
    public static final NoticeResult toNotice(HomeNoticeResponse homeNoticeResponse, long j, long j2, LocaleSettings locale) {
        // Only schema version 1 with the Asia/Shanghai zone passes; that zone string then converts
        // the server instant to the local date the server date must equal.
        try {
            if (homeNoticeResponse.schemaVersion != 1 || !ObjectUtils.areEqual(homeNoticeResponse.timezone, "Asia/Shanghai")) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            Instant instantParse = Instant.parse(homeNoticeResponse.serverTime);
            Instant instantParse2 = Instant.parse(homeNoticeResponse.validUntil);
            LocalDate localDateParseLocalDate = parseLocalDate(homeNoticeResponse.serverDate);
            if (localDateParseLocalDate == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            if (!ObjectUtils.areEqual(instantParse.atZone(ZoneId.of(homeNoticeResponse.timezone)).toLocalDate(), localDateParseLocalDate)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Worked case: validUntil 30 s after serverTime gives a 30000 ms window; a request
            // sent at 1000 and received at 1500 gives 500 ms elapsed, non-negative and below the
            // window, so it passes. A window above 60000 or under 1 ms, or a reply slower than the
            // window, fails.
            long millis = Duration.between(instantParse, instantParse2).toMillis();
            long j3 = 60000;
            long j4 = j2 - j;
            if (1 > millis || millis >= j3 + 1 || j4 < 0 || j4 >= millis) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // A missing notice is not an error: the result then carries only the server date and
            // expiry.
            HomeNoticeDto homeNoticeDto = homeNoticeResponse.notice;
            HomeNoticeTarget dateNotice = null;
            ValidHomeNotice validHomeNotice = null;
            if (homeNoticeDto != null) {
                HomeNoticeDto homeNoticeDto2 = homeNoticeDto;
                Integer num = homeNoticeDto2.postId;
                String str = homeNoticeDto2.tone;
                String category = homeNoticeDto2.category;
                String url = homeNoticeDto2.url;
                String label = homeNoticeDto2.label;
                String title = homeNoticeDto2.title;
                // The trimmed title must be non-empty and the raw title at most 120 code points;
                // the label at most 20 code points. Null fields fail here through the catch.
                if (StringUtils.trim(title).toString().length() <= 0 || title.codePointCount(0, title.length()) > 120) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                if (label.length() <= 0 || label.codePointCount(0, label.length()) > 20) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // Control characters are checked per UTF-16 unit in both title and label.
                for (int i = 0; i < title.length(); i++) {
                    if (Character.isISOControl(title.charAt(i))) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
                for (int i2 = 0; i2 < label.length(); i2++) {
                    if (Character.isISOControl(label.charAt(i2))) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
                String str2 = homeNoticeDto2.kind;
                // Kinds other than collection and announcement throw, which the catch turns into
                // null.
                if (!ObjectUtils.areEqual(str2, "collection")) {
                    if (!ObjectUtils.areEqual(str2, "announcement")) {
                        throw new IllegalStateException("Unknown notice");
                    }
                    // Announcements need id exactly 1 and a positive revision; an absent revision
                    // counts as 0 and fails.
                    Integer num2 = homeNoticeDto2.id;
                    if (num2 == null || num2.intValue() != 1) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    Integer num3 = homeNoticeDto2.revision;
                    if ((num3 != null ? num3.intValue() : 0) <= 0) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    if (!CollectionUtils.contains((Iterable) ArrayUtil.toList(new String[]{"news", "meeting", "memorial"}), category)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // The tone must be memorial for the memorial category and normal for the other
                    // two.
                    if (!ObjectUtils.areEqual(str, ObjectUtils.areEqual(category, "memorial") ? "memorial" : "normal")) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    String language = homeNoticeDto2.language;
                    if (ObjectUtils.areEqual(language, "en")) {
                        if (title.codePointCount(0, title.length()) > 90) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // An absent postId defaults to 1 and passes here, but in the other
                        // language branch it must be present and positive.
                        if ((num != null ? num.intValue() : 1) <= 0) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // The stored target is the sanitized URL, which sanitizeUrl returns
                        // unchanged on success.
                        String strSanitizeUrl = sanitizeUrl(url);
                        if (strSanitizeUrl == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        dateNotice = new TextNotice(strSanitizeUrl);
                    } else {
                        if (language != null && !language.equals("zh-Hans")) {
                            throw new IllegalStateException("Unsupported announcement language");
                        }
                        if ((num != null ? num.intValue() : 0) <= 0) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        if (title.codePointCount(0, title.length()) > 60) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        int iHashCode = category.hashCode();
                        // Accepts only memorial, news or meeting, each confirmed with equals after
                        // the hash comparison; the label must then equal the fixed label for that
                        // category.
                        if (iHashCode == -637054756 ? category.equals("memorial") : iHashCode == 3377875 ? category.equals("news") : iHashCode == 942033467 && category.equals("meeting")) {
                            if (!label.equals(ObjectUtils.areEqual(category, "memorial") ? "人物纪念" : ObjectUtils.areEqual(category, "news") ? "学界动态" : "会议消息")) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            ArrayIterator iterator = new ArrayIterator(0, CacheKey.entries);
                            Object found;
                            do {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = iterator.next();
                            } while (!((CacheKey) found).key.equals(homeNoticeDto2.section));
                            if (found == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            // The URL is localized for simplified Chinese against the matched
                            // section; a null result rejects the notice.
                            String strLocalize = ReaderUtils.localize(url, (CacheKey) found, LocaleSettings.ZH_HANS);
                            if (strLocalize == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            dateNotice = new TextNotice(strLocalize);
                        } else {
                            throw new IllegalStateException("Unknown category");
                        }
                    }
                } else {
                    // Collections need a parseable date no later than the server date, a positive
                    // article count, normal tone and a URL that is exactly the literature URL with
                    // that date as its collection_date value.
                    String str3 = homeNoticeDto2.collectionDate;
                    if (str3 == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    LocalDate localDateParseLocalDate2 = parseLocalDate(str3);
                    if (localDateParseLocalDate2 == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    if (localDateParseLocalDate2.compareTo(localDateParseLocalDate) > 0) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    Integer num4 = homeNoticeDto2.articleCount;
                    if ((num4 != null ? num4.intValue() : 0) <= 0) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    if (!ObjectUtils.areEqual(str, "normal")) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    if (!ObjectUtils.areEqual(url, "https://journal.example/literature?collection_date=" + str3)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    dateNotice = new DateNotice(str3);
                }
                // A valid notice that does not suit the locale is dropped, but the envelope result
                // is still returned.
                if (isDisplayable(homeNoticeDto2, locale)) {
                    validHomeNotice = new ValidHomeNotice(homeNoticeDto2, dateNotice);
                }
            }
            // Expiry is the request time plus the window, so it counts from when the request
            // began; an overflow in addExact throws and yields null.
            long jAddExact = Math.addExact(j, millis);
            return new NoticeResult(validHomeNotice, localDateParseLocalDate, jAddExact);
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Returns the input unchanged when it passes every check, else null: at most 300 UTF-16 units,
     * only printable ASCII from '!' to '~' so spaces and non-ASCII fail, a match of
     * articleUrlPattern, and a URI parse confirming https, the expected host, no explicit port,
     * and no user info, query or fragment. A null input ends in null through the catch.
     */
    public static final String sanitizeUrl(String str) {
        String next = str;
        try {
            if (str.length() > 300) {
                return null;
            }
            if (str.codePointCount(0, str.length()) > 300) {
                return null;
            }
            int i = 0;
            while (i < next.length()) {
                char cCharAt = next.charAt(i);
                i++;
                if ('!' > cCharAt || cCharAt >= 127) {
                    return null;
                }
            }
            if (!articleUrlPattern.matches(str)) {
                return null;
            }
            URI uri = new URI(str);
            if (!ObjectUtils.areEqual(uri.getScheme(), "https") || !ObjectUtils.areEqual(uri.getHost(), "en.journal.example") || uri.getPort() != -1 || uri.getRawUserInfo() != null || uri.getRawQuery() != null || uri.getRawFragment() != null) {
                return null;
            }
        } catch (Throwable th) {
            next = null;
        }
        return next;
    }
}

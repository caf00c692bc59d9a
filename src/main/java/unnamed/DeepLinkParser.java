/*
 * Turns a link string into a DeepLinkDestination, or null when it does not fit a known form.
 * parseDeepLink parses the string as a URI and rejects user info, ports, queries and bad
 * fragments. It splits the path into non-empty segments, then branches on scheme and host to build
 * a ReadingDestination, MemberDestination or BookLocation. parsePositiveInt checks id segments and
 * validSlug checks slug segments, and localizeSlug rewrites book slugs that come from the English
 * web host. Any exception thrown while parsing also ends in null, so callers only ever get a
 * destination or null.
 */
package unnamed;

import java.net.URI;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Pattern;

public final class DeepLinkParser {

    public static final DeepLinkParser INSTANCE = new DeepLinkParser();

    /**
     * Adds the "-en" suffix unless it is already there, e.g. "guide" becomes "guide-en" and
     * "guide-en" stays as it is; "acl" maps directly to "acl-en".
     */
    public static String localizeSlug(String str) {
        return ObjectUtils.areEqual(str, "acl") ? "acl-en" : IntParser.endsWith(str, "-en", false) ? str : str.concat("-en");
    }

    /**
     * Accepts only the "kneedaily" scheme, or "https" on the listed hosts. Null, blank or
     * unparsable input, and any rule below that is not met, all return null.
     */
    public static DeepLinkDestination parseDeepLink(String str) {
        // Assigned only in the catch block, because every successful path returns from inside the
        // try.
        Object rVar;
        try {
            // Null and blank strings return null without constructing a URI.
            if (str != null && !StringUtils.isBlank(str)) {
                // A malformed string makes the URI constructor throw, which the catch below turns
                // into null.
                URI uri = new URI(str);
                // Links with user info, an explicit port or any query string, even an empty one,
                // are rejected outright.
                if (uri.getUserInfo() == null && uri.getPort() == -1 && uri.getRawQuery() == null) {
                    String rawFragment = uri.getRawFragment();
                    // A fragment, when present, must be non-blank and match
                    // HeadingAnchors.validIdPattern; most forms below also require it to be
                    // absent, and only the chapter forms pass it on.
                    if (rawFragment == null || (!StringUtils.isBlank(rawFragment) && HeadingAnchors.validIdPattern.matches(rawFragment))) {
                        String path = uri.getPath();
                        // Opaque URIs have no path; treating that as "" yields no segments, so
                        // such links fall through to null.
                        if (path == null) {
                            path = "";
                        }
                        // Slashes are stripped and the path is split into segments, so the checks
                        // below compare whole segments by position.
                        Iterable segments = StringUtils.split(StringUtils.stripChar(path, '/'), new char[]{'/'});
                        ArrayList<String> arrayList = new ArrayList<>();
                        for (Object obj : segments) {
                            // Drops empty segments, such as those between doubled slashes, so
                            // "/book//x" counts as two segments.
                            if (((String) obj).length() > 0) {
                                arrayList.add((String) obj);
                            }
                        }
                        String scheme = uri.getScheme();
                        // Lower-casing with Locale.ROOT makes the scheme match case-insensitively
                        // under any default locale, e.g. "HTTPS".
                        String lowerCase = scheme != null ? scheme.toLowerCase(Locale.ROOT) : null;
                        if (ObjectUtils.areEqual(lowerCase, "kneedaily")) {
                            String host = uri.getHost();
                            // java.net.URI only fills in the host for valid host names; names with
                            // an underscore, such as "deep_read" or "member_content", come back
                            // null and can only be matched through the raw authority.
                            if (host == null) {
                                host = uri.getRawAuthority();
                            }
                            String lowerCase2 = host != null ? host.toLowerCase(Locale.ROOT) : null;
                            if (lowerCase2 != null) {
                                // Every case re-checks the full host with equals. A host that does
                                // not match returns null or breaks out of the switch to the final
                                // return null.
                                switch (lowerCase2.hashCode()) {
                                    case -2026524201:
                                        if (!lowerCase2.equals("deep-read")) {
                                            break;
                                        }
                                        // The four reading hosts (deep-read, deep_read, read,
                                        // deepread) take exactly one positive id segment and no
                                        // fragment, e.g. path "/42" gives ReadingDestination(42),
                                        // while "/0" or "/42#x" gives null.
                                        if (arrayList.size() == 1 && rawFragment == null) {
                                            Integer id = parsePositiveInt(arrayList.get(0));
                                            return id != null ? new ReadingDestination(id.intValue()) : null;
                                        }
                                        return null;
                                    case -1980348151:
                                        if (!lowerCase2.equals("deep_read")) {
                                            break;
                                        }
                                        if (arrayList.size() == 1 && rawFragment == null) {
                                            Integer id = parsePositiveInt(arrayList.get(0));
                                            return id != null ? new ReadingDestination(id.intValue()) : null;
                                        }
                                        return null;
                                    case -1228877251:
                                        // The "articles" and "article" hosts take the same single
                                        // id segment but produce a MemberDestination.
                                        if (lowerCase2.equals("articles") && arrayList.size() == 1 && rawFragment == null) {
                                            Integer id = parsePositiveInt(arrayList.get(0));
                                            return id != null ? new MemberDestination(id.intValue()) : null;
                                        }
                                        return null;
                                    case -1207292972:
                                        // The three member hosts ("member_content", "member",
                                        // "member-content") forbid a fragment and accept either
                                        // one id segment or a prefix segment followed by an id.
                                        if (!lowerCase2.equals("member_content") || rawFragment != null) {
                                            return null;
                                        }
                                        if (arrayList.size() == 1) {
                                            Integer id = parsePositiveInt(arrayList.get(0));
                                            return id != null ? new ReadingDestination(id.intValue()) : null;
                                        }
                                        // The prefix must start with a lowercase letter and may
                                        // then use lowercase letters, digits, '_' or '-', e.g.
                                        // "/essays/42" gives 42, but "/Essays/42" or "/1x/42"
                                        // gives null; the pattern is compiled again on every call.
                                        if (arrayList.size() == 2 && Pattern.compile("[a-z][a-z0-9_-]*").matcher(arrayList.get(0)).matches()) {
                                            Integer id = parsePositiveInt(arrayList.get(1));
                                            return id != null ? new ReadingDestination(id.intValue()) : null;
                                        }
                                        return null;
                                    case -1077769574:
                                        if (!lowerCase2.equals("member") || rawFragment != null) {
                                            return null;
                                        }
                                        if (arrayList.size() == 1) {
                                            Integer id = parsePositiveInt(arrayList.get(0));
                                            return id != null ? new ReadingDestination(id.intValue()) : null;
                                        }
                                        if (arrayList.size() == 2 && Pattern.compile("[a-z][a-z0-9_-]*").matcher(arrayList.get(0)).matches()) {
                                            Integer id = parsePositiveInt(arrayList.get(1));
                                            return id != null ? new ReadingDestination(id.intValue()) : null;
                                        }
                                        return null;
                                    case -732377866:
                                        if (lowerCase2.equals("article") && arrayList.size() == 1 && rawFragment == null) {
                                            Integer id = parsePositiveInt(arrayList.get(0));
                                            return id != null ? new MemberDestination(id.intValue()) : null;
                                        }
                                        return null;
                                    case 3029737:
                                        // The book host has three shapes: a single book slug,
                                        // book/chapters/chapter, and book/contents/entry.
                                        if (lowerCase2.equals("book")) {
                                            if (arrayList.size() == 1 && rawFragment == null) {
                                                String validSlug = validSlug(arrayList.get(0));
                                                // A lone valid slug with no fragment fills only the
                                                // book slot, the third argument.
                                                return validSlug != null ? new BookLocation(13, null, validSlug, null, null) : null;
                                            }
                                            // The chapter shape keeps any fragment, passes it as
                                            // the last argument, and puts the chapter slug before
                                            // the book slug.
                                            if (arrayList.size() == 3) {
                                                if (validSlug(arrayList.get(0)) != null && ObjectUtils.areEqual(arrayList.get(1), "chapters")) {
                                                    String validSlug2 = validSlug(arrayList.get(2));
                                                    // The book slug from the kneedaily scheme is passed
                                                    // on as given, not localized.
                                                    return validSlug2 != null ? new BookLocation(4, validSlug2, arrayList.get(0), null, rawFragment) : null;
                                                }
                                            }
                                            // Reached when the chapter shape did not match; the
                                            // contents shape needs exactly three segments and no
                                            // fragment.
                                            if (arrayList.size() != 3 || rawFragment != null) {
                                                return null;
                                            }
                                            if (validSlug(arrayList.get(0)) == null || !ObjectUtils.areEqual(arrayList.get(1), "contents")) {
                                                return null;
                                            }
                                            String validSlug3 = validSlug(arrayList.get(2));
                                            // The contents slug goes in the fourth slot and the
                                            // book slug in the third; the chapter slot stays null.
                                            return validSlug3 != null ? new BookLocation(9, null, arrayList.get(0), validSlug3, null) : null;
                                        }
                                        return null;
                                    case 3496342:
                                        if (!lowerCase2.equals("read")) {
                                            break;
                                        }
                                        if (arrayList.size() == 1 && rawFragment == null) {
                                            Integer id = parsePositiveInt(arrayList.get(0));
                                            return id != null ? new ReadingDestination(id.intValue()) : null;
                                        }
                                        return null;
                                    case 629407874:
                                        if (!lowerCase2.equals("deepread")) {
                                            break;
                                        }
                                        if (arrayList.size() == 1 && rawFragment == null) {
                                            Integer id = parsePositiveInt(arrayList.get(0));
                                            return id != null ? new ReadingDestination(id.intValue()) : null;
                                        }
                                        return null;
                                    case 739015757:
                                        // The chapter host takes one chapter slug with no book,
                                        // and passes any fragment through.
                                        if (lowerCase2.equals("chapter") && arrayList.size() == 1) {
                                            String validSlug4 = validSlug(arrayList.get(0));
                                            return validSlug4 != null ? new BookLocation(6, validSlug4, null, null, rawFragment) : null;
                                        }
                                        return null;
                                    case 1846503494:
                                        if (!lowerCase2.equals("member-content") || rawFragment != null) {
                                            return null;
                                        }
                                        if (arrayList.size() == 1) {
                                            Integer id = parsePositiveInt(arrayList.get(0));
                                            return id != null ? new ReadingDestination(id.intValue()) : null;
                                        }
                                        if (arrayList.size() == 2 && Pattern.compile("[a-z][a-z0-9_-]*").matcher(arrayList.get(0)).matches()) {
                                            Integer id = parsePositiveInt(arrayList.get(1));
                                            return id != null ? new ReadingDestination(id.intValue()) : null;
                                        }
                                        return null;
                                    default:
                                        return null;
                                }
                            }
                        } else if (ObjectUtils.areEqual(lowerCase, "https")) {
                            // Unlike the custom scheme, there is no raw-authority fallback here,
                            // so a host that java.net.URI cannot parse as a host name ends in
                            // null.
                            String host2 = uri.getHost();
                            String lowerCase3 = host2 != null ? host2.toLowerCase(Locale.ROOT) : null;
                            if (lowerCase3 != null) {
                                // Paths on the English host carry a leading "en" segment, so each
                                // shape here has one more segment than on the other hosts.
                                if (lowerCase3.equals("en.sampleapp.example")) {
                                    // "en/a/<id>" maps to a MemberDestination, e.g. "/en/a/7"
                                    // gives 7.
                                    if (arrayList.size() == 3 && ObjectUtils.areEqual(arrayList.get(0), "en") && ObjectUtils.areEqual(arrayList.get(1), "a") && rawFragment == null) {
                                        Integer id = parsePositiveInt(arrayList.get(2));
                                        return id != null ? new MemberDestination(id.intValue()) : null;
                                    }
                                    // "en/d/<id>", "en/m/<id>" and "en/r/<id>" all map to a
                                    // ReadingDestination.
                                    if (arrayList.size() == 3 && ObjectUtils.areEqual(arrayList.get(0), "en") && ListFactory.listOf(new String[]{"d", "m", "r"}).contains(arrayList.get(1)) && rawFragment == null) {
                                        Integer id = parsePositiveInt(arrayList.get(2));
                                        return id != null ? new ReadingDestination(id.intValue()) : null;
                                    }
                                    if (arrayList.size() == 3 && ObjectUtils.areEqual(arrayList.get(0), "en") && ObjectUtils.areEqual(arrayList.get(1), "books") && rawFragment == null) {
                                        String validSlug5 = validSlug(arrayList.get(2));
                                        // Book slugs from this host go through localizeSlug, e.g.
                                        // "/en/books/guide" gives book slug "guide-en".
                                        return validSlug5 != null ? new BookLocation(13, null, localizeSlug(validSlug5), null, null) : null;
                                    }
                                    if (arrayList.size() == 5) {
                                        // The book segment is validated, and then the raw segment
                                        // is localized; the chapter slug and any fragment are
                                        // passed on unchanged.
                                        if (ObjectUtils.areEqual(arrayList.get(0), "en") && ObjectUtils.areEqual(arrayList.get(1), "books") && validSlug(arrayList.get(2)) != null && ObjectUtils.areEqual(arrayList.get(3), "chapters")) {
                                            String validSlug6 = validSlug(arrayList.get(4));
                                            return validSlug6 != null ? new BookLocation(4, validSlug6, localizeSlug(arrayList.get(2)), null, rawFragment) : null;
                                        }
                                    }
                                    // Reached when no earlier shape matched; only the five-segment
                                    // contents shape without a fragment remains.
                                    if (arrayList.size() != 5 || rawFragment != null) {
                                        return null;
                                    }
                                    if (ObjectUtils.areEqual(arrayList.get(0), "en") && ObjectUtils.areEqual(arrayList.get(1), "books") && validSlug(arrayList.get(2)) != null && ObjectUtils.areEqual(arrayList.get(3), "contents")) {
                                        String validSlug7 = validSlug(arrayList.get(4));
                                        return validSlug7 != null ? new BookLocation(9, null, localizeSlug(arrayList.get(2)), validSlug7, null) : null;
                                    } else {
                                        return null;
                                    }
                                }
                                // The two other hosts accept the same shapes without the "en"
                                // segment and keep book slugs as written, with no localization.
                                if (lowerCase3.equals("sampleapp.example") || lowerCase3.equals("mirror.example")) {
                                    if (arrayList.size() == 2 && ObjectUtils.areEqual(arrayList.get(0), "a") && rawFragment == null) {
                                        Integer id = parsePositiveInt(arrayList.get(1));
                                        return id != null ? new MemberDestination(id.intValue()) : null;
                                    }
                                    if (arrayList.size() == 2 && ListFactory.listOf(new String[]{"d", "m", "r"}).contains(arrayList.get(0)) && rawFragment == null) {
                                        Integer id = parsePositiveInt(arrayList.get(1));
                                        return id != null ? new ReadingDestination(id.intValue()) : null;
                                    }
                                    if (arrayList.size() == 2 && ObjectUtils.areEqual(arrayList.get(0), "books") && rawFragment == null) {
                                        String validSlug8 = validSlug(arrayList.get(1));
                                        return validSlug8 != null ? new BookLocation(13, null, validSlug8, null, null) : null;
                                    }
                                    // Four segments with "chapters" in third position form the
                                    // chapter shape; a fragment is allowed here.
                                    if (arrayList.size() == 4) {
                                        if (ObjectUtils.areEqual(arrayList.get(0), "books") && validSlug(arrayList.get(1)) != null && ObjectUtils.areEqual(arrayList.get(2), "chapters")) {
                                            String validSlug9 = validSlug(arrayList.get(3));
                                            return validSlug9 != null ? new BookLocation(4, validSlug9, arrayList.get(1), null, rawFragment) : null;
                                        }
                                    }
                                    // Only the four-segment contents shape without a fragment
                                    // remains after this check.
                                    if (arrayList.size() != 4 || rawFragment != null) {
                                        return null;
                                    }
                                    if (ObjectUtils.areEqual(arrayList.get(0), "books") && validSlug(arrayList.get(1)) != null && ObjectUtils.areEqual(arrayList.get(2), "contents")) {
                                        String validSlug10 = validSlug(arrayList.get(3));
                                        return validSlug10 != null ? new BookLocation(9, null, arrayList.get(1), validSlug10, null) : null;
                                    } else {
                                        return null;
                                    }
                                }
                            }
                        }
                        // Reached for an unknown scheme, a null host, or a break out of the host
                        // switch.
                        return null;
                    }
                    return null;
                }
                return null;
            }
            return null;
        } catch (Throwable th) {
            rVar = new ReaderFailure(th);
        }
        // Only the catch block reaches this line, so a thrown failure always yields null here.
        return (DeepLinkDestination) (rVar instanceof ReaderFailure ? null : rVar);
    }

    /**
     * Parses in base 10 and accepts only values above zero, e.g. "42" gives 42, while "0", "-3"
     * and "4a" give null.
     */
    public static final Integer parsePositiveInt(String str) {
        Integer parsed;
        if (str != null && (parsed = IntParser.toIntOrNull(str, 10)) != null && parsed.intValue() > 0) {
            return parsed;
        }
        return null;
    }

    /**
     * Accepts runs of lowercase letters and digits joined by single hyphens, e.g. "intro-to-x",
     * and rejects "A", "-a", "a-" and "a--b"; the pattern is compiled on each call.
     */
    public static final String validSlug(String str) {
        if (str != null && Pattern.compile("[a-z0-9]+(?:-[a-z0-9]+)*").matcher(str).matches()) {
            return str;
        }
        return null;
    }
}

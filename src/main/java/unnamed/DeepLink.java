package unnamed;

import android.net.Uri;
import android.os.Bundle;
import java.util.List;
import java.util.Map;

/**
 * Written from its caller (BackgroundHelper.matchDeepLink): NavDeepLink for a uri pattern such as
 * "android-app://androidx.navigation/book/{slug}"; its path is matched as a route is.
 */
public final class DeepLink {
    public final String uriPattern;
    public final boolean isExact;

    public DeepLink(String uriPattern) {
        this.uriPattern = uriPattern;
        this.isExact = uriPattern.indexOf('?') < 0 && uriPattern.indexOf(".*") < 0;
    }

    /** The arguments the uri gives, typed by the destination's arguments, or null when it does not match. */
    public Bundle matchArguments(Uri uri, Map arguments) {
        Uri pattern = Uri.parse(uriPattern);
        if (!String.valueOf(pattern.getScheme()).equals(String.valueOf(uri.getScheme()))
                || !String.valueOf(pattern.getAuthority()).equals(String.valueOf(uri.getAuthority()))) {
            return null;
        }
        NavigationDestination matcher = new NavigationDestination("deepLink");
        for (Object entry : arguments.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            if (e.getValue() instanceof NavArgumentType) {
                matcher.arguments.put((String) e.getKey(), (NavArgumentType) e.getValue());
            }
        }
        matcher.setRoute(routeOf(pattern));
        return matcher.matchRoute(routeOf(uri));
    }

    /** How many leading path segments the uri shares with the pattern. */
    public int countMatchingSegments(Uri uri) {
        List<String> mine = Uri.parse(uriPattern).getPathSegments();
        List<String> theirs = uri.getPathSegments();
        int count = 0;
        while (count < mine.size() && count < theirs.size() && mine.get(count).equals(theirs.get(count))) {
            count++;
        }
        return count;
    }

    private static String routeOf(Uri uri) {
        String path = uri.getEncodedPath() == null ? "" : uri.getEncodedPath();
        if (path.startsWith("/")) {
            path = path.substring(1);
        }
        return uri.getEncodedQuery() == null ? path : path + "?" + uri.getEncodedQuery();
    }
}

/*
 * Turns a route pattern into a path regex plus a map from query keys to argument names, then
 * matches concrete routes against them. Each match yields a Bundle of arguments parsed by their
 * declared types. setRoute must run before matchRoute, which returns null until then; arguments
 * with no declared type are read as strings.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A place to navigate to (androidx NavDestination): a route pattern such as
 * "book/{slug}?nodeSlug={nodeSlug}", its typed arguments and the content shown for it.
 */
public class NavigationDestination {
    public final String navigatorName;
    public String route;
    public int id;
    public NavigationGraph parent;
    public final Map<String, NavArgumentType> arguments = new LinkedHashMap<>();
    public Object content;
    private Pattern pathPattern;
    private final List<String> pathNames = new ArrayList<>();
    private final Map<String, String> queryNames = new LinkedHashMap<>();

    public NavigationDestination(String navigatorName) {
        this.navigatorName = navigatorName;
    }

    public final void setRoute(String route) {
        this.route = route;
        // Equal routes get equal ids, since the id is the hash of the route behind a fixed URI
        // prefix.
        this.id = ("android-app://androidx.navigation/" + route).hashCode();
        // Clearing lets setRoute run again without keeping the previous route's names.
        pathNames.clear();
        queryNames.clear();
        int query = route.indexOf('?');
        String path = query < 0 ? route : route.substring(0, query);
        StringBuilder regex = new StringBuilder();
        Matcher names = Pattern.compile("\\{(.+?)\\}").matcher(path);
        int last = 0;
        while (names.find()) {
            // Literal text is quoted and each {name} becomes a group of one or more non-slash
            // characters; "book/{slug}" matches "book/intro" with group 1 "intro".
            regex.append(Pattern.quote(path.substring(last, names.start()))).append("([^/]+?)");
            pathNames.add(names.group(1));
            last = names.end();
        }
        regex.append(Pattern.quote(path.substring(last)));
        pathPattern = Pattern.compile(regex.toString());
        if (query >= 0) {
            for (String part : route.substring(query + 1).split("&")) {
                int eq = part.indexOf('=');
                // Query parts without '=' give no argument.
                if (eq < 0) continue;
                String value = part.substring(eq + 1);
                // "nodeSlug={nodeSlug}" maps key nodeSlug to argument nodeSlug; a value without
                // braces is stored as it stands.
                queryNames.put(part.substring(0, eq), value.startsWith("{") && value.endsWith("}") ? value.substring(1, value.length() - 1) : value);
            }
        }
    }

    private NavArgumentType typeOf(String name) {
        NavArgumentType type = arguments.get(name);
        return type != null ? type : NavArgumentType.STRING_TYPE;
    }

    /** The arguments a concrete route gives this destination, or null when the route is not one of its own. */
    public Bundle matchRoute(String concrete) {
        if (pathPattern == null) return null;
        int query = concrete.indexOf('?');
        String path = query < 0 ? concrete : concrete.substring(0, query);
        Matcher matcher = pathPattern.matcher(path);
        // The whole path must match, so "book/a/b" fails because groups cannot span a slash.
        if (!matcher.matches()) return null;
        Bundle bundle = new Bundle();
        for (int i = 0; i < pathNames.size(); i++) {
            String name = pathNames.get(i);
            // Group i + 1 lines up with the i-th path name; values are URL-decoded before parsing.
            typeOf(name).put(bundle, name, typeOf(name).parse(android.net.Uri.decode(matcher.group(i + 1))));
        }
        if (query >= 0) {
            for (String part : concrete.substring(query + 1).split("&")) {
                int eq = part.indexOf('=');
                // Keys that the pattern does not declare, and parts without '=', are skipped.
                String name = eq < 0 ? null : queryNames.get(part.substring(0, eq));
                if (name == null) continue;
                String value = android.net.Uri.decode(part.substring(eq + 1));
                // An empty value leaves the argument out of the bundle instead of parsing an empty
                // string.
                if (!value.isEmpty()) typeOf(name).put(bundle, name, typeOf(name).parse(value));
            }
        }
        return bundle;
    }
}

/*
 * Works out once, when the class loads, which charset to use and whether it is UTF-8, and keeps
 * both in DEFAULT.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.charset.UnsupportedCharsetException;
import java.util.Iterator;

abstract public class Utf8Support {
    /** UTF-8 charset (or the platform default if unavailable) and whether it is UTF-8. */
    public static final jv4 DEFAULT = createDefault();


    public static jv4 createDefault() {
        Charset cs = Charset.defaultCharset();
        // Java resolves UTF8 as an alias of UTF-8; the platform default is kept only if that
        // lookup throws.
        try {
            cs = Charset.forName("UTF8");
        } catch(UnsupportedCharsetException ignored) {
        }

        String csName = cs.name();
        if (csName == null) {
            csName = Charset.defaultCharset().name();
        }

        Charset utf8 = StandardCharsets.UTF_8;
        // The chosen name is compared with UTF-8's canonical name and then with each alias,
        // ignoring case, so a default charset named utf8 still counts as UTF-8.
        boolean same = utf8.name().equalsIgnoreCase(csName);
        if (!same) {
            Iterator<String> aliases = utf8.aliases().iterator();
            while (aliases.hasNext()) {
                if (aliases.next().equalsIgnoreCase(csName)) {
                    same = true;
                    break;
                }
            }
        }

        return new jv4(cs, same);
    }
}

/*
 * Joins items into one string. joinToString hands all of its arguments to CollectionUtils, while
 * join builds the string itself.
 */
package unnamed;

import java.util.Collection;
import kotlin.jvm.functions.Function1;

/** Written from its callers (IndentedListBuilder, ChainedMatcher): kotlin's joinToString, and jsoup's StringUtil.join(separator, items). */
public final class JoinUtils {
    private JoinUtils() {
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static String join(String separator, Collection items) {
        // The separator goes before every item except the first, so a, b, c joined with ", " gives
        // "a, b, c". An empty collection gives "", and a null item appears as "null".
        StringBuilder out = new StringBuilder();
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                out.append(separator);
            }
            first = false;
            out.append(item);
        }
        return out.toString();
    }
}

package unnamed;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Written from its callers (HasSelector; ReferenceScreenContent reads r0): jsoup's Element under its shrunk name,
 * over a real jsoup element. There is one wrapper per jsoup element, so wrappers compare by identity as jsoup's
 * nodes do. l is the parent when the wrapper was made.
 */
public final class eu1 extends HtmlNode {
    private static final Map<org.jsoup.nodes.Element, WeakReference<eu1>> WRAPPERS = Collections.synchronizedMap(new WeakHashMap<>());

    public final org.jsoup.nodes.Element element;
    public final eu1 l;

    private eu1(org.jsoup.nodes.Element element) {
        this.element = element;
        org.jsoup.nodes.Element parent = element.parent();
        this.l = parent == null ? null : of(parent);
    }

    public static eu1 of(org.jsoup.nodes.Element element) {
        WeakReference<eu1> ref = WRAPPERS.get(element);
        eu1 wrapper = ref == null ? null : ref.get();
        if (wrapper == null) {
            wrapper = new eu1(element);
            WRAPPERS.put(element, new WeakReference<>(wrapper));
        }
        return wrapper;
    }

    private static eu1 ofNullable(org.jsoup.nodes.Element element) {
        return element == null ? null : of(element);
    }

    /** The first element among this one's siblings (itself when it has no parent). */
    public eu1 f0() {
        return ofNullable(element.firstElementSibling());
    }

    /** The next element sibling, or null. */
    public eu1 C() {
        return ofNullable(element.nextElementSibling());
    }

    @Override
    public HtmlNode L() {
        return ofNullable(element.parent());
    }

    /** The element's combined, normalized text. */
    public String r0() {
        return element.text();
    }

    @Override
    public String toString() {
        return element.outerHtml();
    }
}

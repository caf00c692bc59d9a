package unnamed;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Written from its callers (HasSelector; ReferenceScreenContent reads its text): jsoup's Element,
 * over a real jsoup element. There is one wrapper per jsoup element, so wrappers compare by identity as jsoup's
 * nodes do. parent is the parent when the wrapper was made.
 */
public final class JsoupElement extends HtmlNode {
    private static final Map<org.jsoup.nodes.Element, WeakReference<JsoupElement>> WRAPPERS = Collections.synchronizedMap(new WeakHashMap<>());

    public final org.jsoup.nodes.Element element;
    public final JsoupElement parent;

    private JsoupElement(org.jsoup.nodes.Element element) {
        this.element = element;
        org.jsoup.nodes.Element parent = element.parent();
        this.parent = parent == null ? null : of(parent);
    }

    public static JsoupElement of(org.jsoup.nodes.Element element) {
        WeakReference<JsoupElement> ref = WRAPPERS.get(element);
        JsoupElement wrapper = ref == null ? null : ref.get();
        if (wrapper == null) {
            wrapper = new JsoupElement(element);
            WRAPPERS.put(element, new WeakReference<>(wrapper));
        }
        return wrapper;
    }

    private static JsoupElement ofNullable(org.jsoup.nodes.Element element) {
        return element == null ? null : of(element);
    }

    /** The first element among this one's siblings (itself when it has no parent). */
    public JsoupElement firstElementSibling() {
        return ofNullable(element.firstElementSibling());
    }

    /** The next element sibling, or null. */
    public JsoupElement nextElementSibling() {
        return ofNullable(element.nextElementSibling());
    }

    @Override
    public HtmlNode L() {
        return ofNullable(element.parent());
    }

    /** The element's combined, normalized text. */
    public String text() {
        return element.text();
    }

    @Override
    public String toString() {
        return element.outerHtml();
    }
}

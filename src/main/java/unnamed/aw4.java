package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Written from its caller (HasSelector): jsoup's NodeIterator over the elements under a root, in document order:
 * type (q), root (l), the next node (m), the current one (n), the previous one (o) and the current one's parent (p).
 * a() finds the next node when none is pending.
 */
public final class aw4 implements Iterator {
    public Class q;
    public JsoupElement l;
    public HtmlNode m;
    public HtmlNode n;
    public HtmlNode o;
    public HtmlNode p;

    public aw4(JsoupElement root, Class type) {
        this.q = type;
        this.l = root;
        this.n = root;
        this.o = root;
        this.m = type.isInstance(root) ? root : null;
        this.p = root.L();
    }

    @Override
    public boolean hasNext() {
        a();
        return m != null;
    }

    @Override
    public Object next() {
        a();
        if (m == null) {
            throw new NoSuchElementException();
        }
        o = n;
        n = m;
        p = m.L();
        m = null;
        return n;
    }

    public void a() {
        if (m != null || !(n instanceof JsoupElement)) {
            return;
        }
        org.jsoup.nodes.Element current = ((JsoupElement) n).element;
        org.jsoup.nodes.Element root = l.element;
        if (current.childrenSize() > 0) {
            m = JsoupElement.of(current.child(0));
            return;
        }
        while (current != null && current != root) {
            org.jsoup.nodes.Element sibling = current.nextElementSibling();
            if (sibling != null) {
                m = JsoupElement.of(sibling);
                return;
            }
            current = current.parent();
        }
    }
}

/*
 * Tests HTML selector matchers, a fragment back-stack pop and a parcel round trip, each on small
 * inputs built inside the test. Attribute selectors are picked by an integer kind and checked with
 * handlePair on a parsed link. ChainedMatcher and HasSelector each wrap one inner matcher and test
 * it on other elements of the tree. FragmentBackStackHandler.prepareBackStack moves the top record
 * of its manager's backStack into caller-supplied records and isPop lists. A BookmarkBundle is
 * read from a hand-written Parcel, written back and read again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The first commit's jsoup evaluators, fragment back-stack pop and BackStackState parcel, on the tree's types. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PendingLibraryPiecesTest {
    /**
     * Takes the first match, so each query used here must match at least one element in its
     * document.
     */
    private static Element first(Document doc, String query) {
        return doc.select(query).get(0);
    }

    @Test
    public void attributeSelectorKindsMatchNormalizedValues() {
        // The href value has surrounding spaces and an upper-case scheme and host, so only a
        // selector that trims and lowercases it can match.
        Document doc = HtmlParser.parse("<div><a id=x href=' HTTPS://Example.org/Page '>l</a></div>", "");
        Element link = first(doc, "a");
        // = compares the raw attribute, which keeps its spaces; the other kinds normalize it first.
        assertFalse(new AttributeSelector("HREF", "'https://example.org/page'", 0).handlePair(link, link));
        assertTrue(new AttributeSelector("href", "example", 1).handlePair(link, link));
        // Kind 4 prints as ^= below, so it is the prefix test: the raw value starts with a space
        // and HTTPS, and https matches only once that value is trimmed and lowercased.
        assertTrue(new AttributeSelector("href", "https", 4).handlePair(link, link));
        assertTrue(new AttributeSelector("href", "/page", 2).handlePair(link, link));
        // != matches an element without the attribute at all.
        assertTrue(new AttributeSelector("title", "t", 3).handlePair(link, link));
        // The id is a lower-case x, yet != with X fails, so this kind treats x and X as equal.
        assertFalse(new AttributeSelector("id", "X", 3).handlePair(link, link));
        assertEquals("[href^=https]", new AttributeSelector("href", "https", 4).toString());
    }

    @Test
    public void chainedMatcherWalksUpTheParents() {
        Document doc = HtmlParser.parse("<div class=a><p><span>t</span></p></div>", "");
        Element span = first(doc, "span");
        ChainedMatcher chain = new ChainedMatcher(new AttributeSelector("class", "a", 0));
        // The chain's one link is tried on the span itself, then the walk ends.
        assertFalse(chain.matchUncached(span, span.getParent()));
        // The same selector fails on the p, the span's parent, and passes on the div, the element
        // that carries class a.
        assertTrue(chain.matchUncached(span, first(doc, "div")));
        assertEquals(5, chain.getPriority());
    }

    @Test
    public void hasSelectorLooksBelowTheElementOnly() {
        org.jsoup.nodes.Document doc = org.jsoup.Jsoup.parse("<div id=a><section><p>x</p></section></div><div id=b><span></span></div><p id=c></p>");
        // An inline matcher that ignores root and accepts any element whose tag is p.
        s12 isParagraph = new s12() {
            @Override
            public boolean handlePair(JsoupElement root, JsoupElement element) {
                return element.element.tagName().equals("p");
            }
        };
        HasSelector has = new HasSelector(isParagraph);
        JsoupElement a = JsoupElement.of(doc.getElementById("a"));
        JsoupElement b = JsoupElement.of(doc.getElementById("b"));
        JsoupElement c = JsoupElement.of(doc.getElementById("c"));
        // The p under a sits inside a section, two levels down, so the search reaches past direct
        // children.
        assertTrue(has.handlePair(a, a));
        assertFalse(has.handlePair(b, b));
        // The element itself is skipped: a p without p descendants does not match.
        assertFalse(has.handlePair(c, c));
        assertEquals(50, has.getPriority());
    }

    @Test
    public void backStackPopTakesTheTopRecord() {
        SavedStateSource manager = new SavedStateSource();
        FragmentBackStackHandler handler = new FragmentBackStackHandler(manager);
        ArrayList records = new ArrayList();
        ArrayList isPop = new ArrayList();
        // With the manager's backStack empty there is nothing to pop, and the call returns false.
        assertFalse(handler.prepareBackStack(records, isPop));

        BackStackRecord bottom = new BackStackRecord();
        BackStackRecord top = new BackStackRecord();
        FragmentNode fragment = new FragmentNode();
        top.operations.add(new FragmentOp(fragment));
        manager.backStack.addAll(Arrays.asList(bottom, top));
        // The last list element is the top: it is appended to records with TRUE in isPop, its one
        // operation's fragment is marked transitioning, and the stack drops from two records to
        // one, leaving bottom.
        assertTrue(handler.prepareBackStack(records, isPop));
        assertSame(top, records.get(0));
        assertEquals(Boolean.TRUE, isPop.get(0));
        assertTrue(fragment.transitioning);
        assertEquals(1, manager.backStack.size());
    }

    @Test
    public void backStackPopWithAPopCallbackStillReportsTheRecord() {
        SavedStateSource manager = new SavedStateSource();
        // A registered pop callback does not stop the pop; the record is still appended to
        // records.
        manager.popCallbacks.add(new Object());
        manager.backStack.add(new BackStackRecord());
        FragmentBackStackHandler handler = new FragmentBackStackHandler(manager);
        ArrayList records = new ArrayList();
        ArrayList isPop = new ArrayList();
        assertTrue(handler.prepareBackStack(records, isPop));
        assertEquals(1, records.size());
    }

    @Test
    public void backStackStateParcelsTagsBeforeEntries() {
        Parcel parcel = Parcel.obtain();
        // Tags go in before the typed list of entries, the order in which createFromParcel reads
        // them.
        parcel.writeStringList(Arrays.asList("f1", "f2"));
        ArrayList<String> whos = new ArrayList<>(Arrays.asList("w"));
        parcel.writeTypedList(Arrays.asList(new BackStackRecordState("tx", 3, new int[]{1, 2}, whos)));
        parcel.setDataPosition(0);
        BookmarkBundle bundle = (BookmarkBundle) BookmarkBundle.CREATOR.createFromParcel(parcel);
        Parcel again = Parcel.obtain();
        // Writing the parsed bundle back and reading it a second time checks that writeToParcel
        // uses the same order as CREATOR.
        bundle.writeToParcel(again, 0);
        again.setDataPosition(0);
        BookmarkBundle copy = (BookmarkBundle) BookmarkBundle.CREATOR.createFromParcel(again);
        assertEquals(Arrays.asList("f1", "f2"), copy.tags);
        BackStackRecordState entry = (BackStackRecordState) copy.entries.get(0);
        assertEquals("tx", entry.name);
        assertEquals(3, entry.index);
        assertEquals(whos, entry.fragmentWhos);
        parcel.recycle();
        again.recycle();
    }
}

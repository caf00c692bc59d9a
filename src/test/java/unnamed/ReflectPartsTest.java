/*
 * Covers three separate pieces: a depth-tracking walker over jsoup-backed nodes, a serializer for
 * the spread preference, and a protobuf message with its builder. The walker test records enter
 * and leave events with their depths. The serializer test writes and reads lower-case names. The
 * protobuf test parses raw bytes, merges them into a builder and builds. It then checks the
 * presence bits and that a missing required field stops the build.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.protobuf.CodedInputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The first commit's HTML tree walk, its metadata Function builder (presence bits between message and builder) and Readium's spread preference names. */
public class ReflectPartsTest {
    @Test
    public void walkEntersEachNodeBeforeItsChildrenAndLeavesItAfter() {
        // The walk starts at the div, so the html, head and body wrappers that jsoup adds never
        // appear.
        Document doc = new Document(org.jsoup.Jsoup.parse("<div><p>a</p><p>b</p></div>"));
        Element div = new Element(doc.document.selectFirst("div"), doc);
        List<String> seen = new ArrayList<>();
        new NodeTreeWalker() {
            @Override
            public void onEnter(HtmlNode node, int depth) {
                seen.add("+" + name(node) + depth);
            }

            @Override
            public void onLeave(HtmlNode node, int depth) {
                seen.add("-" + name(node) + depth);
            }
        }.traverse(div);
        // Text nodes are children one level below their p, and each leave event mirrors its enter
        // at the same depth.
        assertEquals("[+div0, +p1, +#text2, -#text2, -p1, +p1, +#text2, -#text2, -p1, -div0]", seen.toString());
    }

    @Test
    public void spreadPreferenceIsWrittenAndReadUnderReadiumNames() {
        kotlinx.serialization.KSerializer serializer = LoadMode.Companion.serializer();
        assertEquals("\"never\"", kotlinx.serialization.json.Json.Default.encodeToString(serializer, LoadMode.NEVER));
        assertEquals(LoadMode.ALWAYS, kotlinx.serialization.json.Json.Default.decodeFromString(serializer, "\"always\""));
    }

    private static String name(HtmlNode node) {
        // Elements report their tag name. Every other node is cast to a leaf and reports its jsoup
        // node name, such as #text.
        return node instanceof Element ? ((Element) node).element.tagName() : ((HtmlLeaf) node).node.nodeName();
    }

    @Test
    public void receiverTypeIdKeepsItsPresenceThroughTheBuilderAndNameIsRequired() throws Exception {
        // name = 5 (field 2), receiver type id = 3 (field 8)
        byte[] wire = {16, 5, 64, 3};
        Options parsed = new Options(new kq0(CodedInputStream.newInstance(wire)), l32.EMPTY);
        OptionsBuilder builder = OptionsBuilder.newBuilder();
        builder.e(parsed);
        assertEquals(0x4 | 0x80, builder.bitField0);
        Options built = (Options) builder.c();
        assertEquals(0x4 | 0x40, built.bitField0);
        assertEquals(3, built.routeBackgroundRadius);
        assertEquals(6, built.width);

        // Without the name field, b() returns false, and building from a builder merged with this
        // message throws yt0 with a missing-required message.
        Options unnamedFunction = new Options(new kq0(CodedInputStream.newInstance(new byte[]{64, 3})), l32.EMPTY);
        assertFalse(unnamedFunction.b());
        try {
            OptionsBuilder other = OptionsBuilder.newBuilder();
            other.e(unnamedFunction);
            other.c();
            fail("built without its required name");
        } catch (yt0 expected) {
            assertTrue(expected.getMessage().contains("missing required"));
        }
    }
}

/*
 * Lays forty short lines into a text node in a 400x2000 view, then points a TextSelectionLayout at
 * that text, its layout result and its semantics node, and checks the range getPreviousWordRange
 * gives from the start and from the end.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.graphics.Color;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Accessibility page traversal over a text node's layout: a page forward ends at the last line one node height below. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TextPageIteratorTest {
    @Test
    public void pageForwardEndsAtTheLastLineOfThePage() {
        uw0 view = new uw0(RuntimeEnvironment.getApplication());
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 40; i++) text.append("line ").append(i).append('\n');
        LayoutTreeNode node = new LayoutTreeNode();
        node.setMeasurePolicy(NodeLayout.LEAF);
        node.setModifier(eu6.e(Modifier2.EMPTY, 100f).then(new TextNode.Element(text.toString(), 16f, ColorValue.fromArgb(Color.BLACK))));
        view.owner.root.insertAt(0, node);
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 2000);
        TextNode textNode = null;
        for (ModifierNodeBase n : node.modifierNodes()) if (n instanceof TextNode) textNode = (TextNode) n;
        TextLayoutResult result = textNode.layoutResult();

        // initialize, layoutResult and node are all set before any range is asked for.
        TextSelectionLayout pages = new TextSelectionLayout(0);
        pages.initialize(text.toString());
        pages.layoutResult = result;
        pages.node = view.owner.semanticsNodes().get(0);
        int pageHeight = pages.node.getBoundsInRoot().height();
        // The page runs to the end of the line above the one at one node height below the start.
        int lastLine = result.multiParagraph.getLineForVerticalPosition(pageHeight) - 1;
        // From offset 0 the range runs from 0 to the end of lastLine; from offset 310, the text's
        // end, null comes back.
        assertArrayEquals(new int[] {0, result.multiParagraph.getLineEnd(lastLine, false)}, pages.getPreviousWordRange(0));
        assertNull(pages.getPreviousWordRange(text.length()));
    }
}

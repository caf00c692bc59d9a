/*
 * Three tests place leaf nodes with size, padding and text modifiers in a 400 by 300 px view, then
 * measure and lay it out. They read sizes from semantics node bounds or from the node chain. Each
 * expected pixel size is computed from its dp value times the display density and rounded
 * separately before summing. The third test counts onSizeChanged calls across two layout passes.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Application;
import android.graphics.Color;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Size modifiers narrow a node to its size in dp, padding adds around it; fillMaxWidth takes the whole incoming width. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SizeModifiersTest {
    @Test
    public void sizeAndFill() {
        uw0 view = new uw0(RuntimeEnvironment.getApplication());
        float density = view.getResources().getDisplayMetrics().density;
        LayoutTreeNode sized = new LayoutTreeNode();
        sized.setMeasurePolicy(NodeLayout.LEAF);
        // The padding call wraps the 40 by 20 size, so its space is added outside. The text
        // element gives the node the semantics text that the loop uses to find it.
        sized.setModifier(eu6.size(c48.V(Modifier2.EMPTY, 10f, 5f), 40f, 20f).then(new TextNode.Element("sized", 16f, ColorValue.fromArgb(Color.BLACK))));
        LayoutTreeNode filled = new LayoutTreeNode();
        filled.setMeasurePolicy(NodeLayout.LEAF);
        // The assertions below expect this node to take the full 400 px width and a height of
        // exactly 10 dp, so the text's own height does not decide it.
        filled.setModifier(eu6.e(eu6.a, 10f).then(new TextNode.Element("filled", 16f, ColorValue.fromArgb(Color.BLACK))));
        view.owner.root.insertAt(0, sized);
        view.owner.root.insertAt(1, filled);
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 300);
        for (SemanticsNode node : view.owner.semanticsNodes()) {
            if ("sized".equals(node.getText())) {
                // The padding (10 dp a side, 5 dp top and bottom) sits outside the 40 x 20 dp size.
                assertEquals(Math.round(10 * density) * 2 + Math.round(40 * density), node.getBoundsInRoot().width());
                assertEquals(Math.round(5 * density) * 2 + Math.round(20 * density), node.getBoundsInRoot().height());
            } else if ("filled".equals(node.getText())) {
                assertEquals(400, node.getBoundsInRoot().width());
                assertEquals(Math.round(10 * density), node.getBoundsInRoot().height());
            }
        }
        // The loop asserts nothing if neither text is found, so this count of two nodes, one per
        // leaf, makes sure both were checked.
        assertEquals(2, view.owner.semanticsNodes().size());
    }

    @Test
    public void wrapContentCentresSmallerContent() {
        uw0 view = new uw0(RuntimeEnvironment.getApplication());
        float density = view.getResources().getDisplayMetrics().density;
        LayoutTreeNode node = new LayoutTreeNode();
        node.setMeasurePolicy(NodeLayout.LEAF);
        // From the inside out, the chain nests a 100 dp size, the wrap call and a 20 dp size; the
        // text is the innermost content.
        node.setModifier(eu6.l(eu6.s(eu6.l(Modifier2.EMPTY, 100f), ec0.q, 0), 20f).then(new TextNode.Element("x", 16f, ColorValue.fromArgb(Color.BLACK))));
        view.owner.root.insertAt(0, node);
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 300);
        // The 20 dp content sits in the middle of the 100 dp box the wrap node takes.
        long inner = node.nodeChain.inner.positionInRoot();
        // The position is packed with x in the high 32 bits, so shifting by 32 gives x. At density
        // 1 that is (100 - 20) / 2 = 40 px, using integer division.
        assertEquals((Math.round(100 * density) - Math.round(20 * density)) / 2, (int) (inner >> 32));
        assertEquals(Math.round(20 * density), node.nodeChain.inner.width);
    }

    @Test
    public void onSizeChangedReportsNewSizesOnly() {
        uw0 view = new uw0(RuntimeEnvironment.getApplication());
        java.util.List<Object> sizes = new java.util.ArrayList<>();
        LayoutTreeNode node = new LayoutTreeNode();
        node.setMeasurePolicy(NodeLayout.LEAF);
        TextNode.Element text = new TextNode.Element("a", 16f, ColorValue.fromArgb(Color.BLACK));
        // The callback gets the size as a boxed long packed like the position, so the cast below
        // to Long and the shift by 32 read the width.
        node.setModifier(OnSizeChangedModifiers.onSizeChanged(Modifier2.EMPTY, size -> {
            sizes.add(size);
            return kotlin.Unit.INSTANCE;
        }).then(text));
        view.owner.root.insertAt(0, node);
        // Two layout passes with a remeasure request between them give the same size, so exactly
        // one callback is expected.
        for (int i = 0; i < 2; i++) {
            view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 400, 300);
            node.requestRemeasure();
        }
        assertEquals(1, sizes.size());
        long size = (Long) sizes.get(0);
        // The reported width must equal the outer coordinator's width.
        assertEquals(node.nodeChain.outer.width, (int) (size >> 32));
    }
}

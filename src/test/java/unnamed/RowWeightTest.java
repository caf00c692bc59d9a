/*
 * Builds a layout tree by hand: one row node holding three leaf children is placed under the
 * view's root. The view is measured and laid out at 500 by 100 pixels. The test then reads the
 * widths of the two weighted children and the x position of the second one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** In a row, weighted children share the width its other children leave, by their weights. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RowWeightTest {
    @Test
    public void weightsShareTheRemainingWidth() {
        uw0 view = new uw0(RuntimeEnvironment.getApplication());
        float density = view.getResources().getDisplayMetrics().density;
        LayoutTreeNode row = new LayoutTreeNode();
        row.setMeasurePolicy(new ah6(null, null));
        // The first modifier gets 100f / density, which is 100 pixels expressed in dp at the
        // test's density, so it leaves 500 − 100 = 400 pixels for the weights to share.
        Modifier2[] modifiers = {eu6.p(Modifier2.EMPTY, 100f / density), new SpacerWeight(1f, true), new SpacerWeight(3f, true)};
        for (Modifier2 modifier : modifiers) {
            LayoutTreeNode child = new LayoutTreeNode();
            child.setMeasurePolicy(NodeLayout.LEAF);
            child.setModifier(modifier);
            // Appending at the current child count keeps the children in array order, which the
            // indices 1 and 2 below rely on.
            row.insertAt(row.childrenVector().size, child);
        }
        view.owner.root.insertAt(0, row);
        view.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 500, 100);
        LayoutTreeNode first = (LayoutTreeNode) row.childrenVector().content[1];
        LayoutTreeNode second = (LayoutTreeNode) row.childrenVector().content[2];
        // The weights 1 and 3 split the remaining 400 pixels into 400 × 1/4 = 100 and 400 × 3/4 =
        // 300.
        assertEquals(100, first.nodeChain.outer.width);
        assertEquals(300, second.nodeChain.outer.width);
        // positionInRoot packs x into the high 32 bits, so shifting right by 32 gives x. The
        // expected value is 100 for the first child plus 100 for the first weighted child, which
        // is 200.
        assertEquals(200, (int) (second.nodeChain.outer.positionInRoot() >> 32));
    }
}

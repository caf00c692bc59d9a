/*
 * Builds LayoutTreeNode trees inside a ComposeHostView by hand. The children are fixed-size boxes
 * whose measure policy only reports a size, placed either by a FlowLayoutMeasurePolicy or directly
 * under the root. Positions are read as packed longs from the outer node of each chain, with x in
 * the high 32 bits and y in the low 32 bits.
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

/** The flow policy wraps a child that would pass the width with its spacing, and stacks lines top to bottom. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FlowLayoutMeasurePolicyTest {
    private static LayoutTreeNode box(int width, int height) {
        LayoutTreeNode node = new LayoutTreeNode();
        node.setMeasurePolicy((scope, measurables, constraints) -> scope.layout(width, height, null, placer -> kotlin.Unit.INSTANCE));
        return node;
    }

    private static long position(LayoutTreeNode node) {
        return node.nodeChain.outer.positionInRoot();
    }

    @Test
    public void wrapsAndStacksLines() {
        ComposeHostView host = new ComposeHostView(RuntimeEnvironment.getApplication());
        float density = host.getDensity();
        LayoutTreeNode flow = new LayoutTreeNode();
        // Both spacings are divided by the density, so the policy receives dp values that come
        // back as 8 px horizontally and 4 px vertically.
        flow.setMeasurePolicy(new FlowLayoutMeasurePolicy(8f / density, 4f / density));
        host.root.insertAt(0, flow);
        LayoutTreeNode a = box(90, 40);
        LayoutTreeNode b = box(30, 20);
        LayoutTreeNode c = box(20, 10);
        flow.insertAt(0, a);
        flow.insertAt(1, b);
        flow.insertAt(2, c);
        host.measure(View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST));
        host.layout(0, 0, 120, 300);
        assertEquals(0L, position(a));
        // 8 + 90 + 30 > 120: b starts the second line, 40 + 4 down; c fits after it.
        assertEquals(44L, position(b));
        // c follows b on the second line, at x 30 + 8 = 38 and at that line's top, y 44.
        assertEquals((38L << 32) | 44L, position(c));
        // The height is each line's tallest box plus the gap: 40 + 4 + 20 = 64.
        assertEquals(64, host.getMeasuredHeight());
    }

    @Test
    public void childLargerThanItsConstraintsIsCentered() {
        ComposeHostView host = new ComposeHostView(RuntimeEnvironment.getApplication());
        LayoutTreeNode wide = box(200, 10);
        host.root.insertAt(0, wide);
        host.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        host.layout(0, 0, 100, 100);
        // A 200 px box in an exact 100 px frame sits at x -50, so its 100 px overflow is split
        // evenly between the two sides.
        assertEquals(-50, (int) (position(wide) >> 32));
    }
}

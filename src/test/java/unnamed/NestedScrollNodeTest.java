package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Nested pre-scroll (NestedScrollNode): the nearest nested-scroll ancestor takes its share before the node's own connection. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NestedScrollNodeTest {
    /** Consumes half of the y offered before the child scrolls. */
    private static final class HalfConsumer implements FlowControl {
        @Override
        public long readPosition(int mode, long value) {
            return pack(0f, y(value) / 2f);
        }
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    private static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    @Test
    public void theParentConsumesFirstAndTheNodeGetsWhatIsLeft() {
        LayoutTreeNode layoutNode = new LayoutTreeNode();
        NestedScrollNode outer = new NestedScrollNode(new HalfConsumer(), null);
        NestedScrollNode inner = new NestedScrollNode(new HalfConsumer(), null);
        for (NestedScrollNode node : new NestedScrollNode[]{outer, inner}) {
            node.layoutNode = layoutNode;
            node.isAttached = true;
            layoutNode.modifierNodes().add(node);
        }
        // 10 px down: the outer node takes 5, the inner one half of the 5 left.
        assertEquals(7.5f, y(inner.readPosition(1, pack(0f, 10f))), 0f);
        assertEquals(5f, y(outer.readPosition(1, pack(0f, 10f))), 0f);
    }
}

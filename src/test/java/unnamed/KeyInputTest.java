/*
 * Places a parent and a child layout node under a uw0 view's root, each with a PairAdapter whose
 * lambdas record their calls in seen. The child also gets an EmptyAdapter so one of its nodes can
 * take focus. With nothing focused, no node sees a key. With focus, the parent's preview runs
 * first, then the child's handler, and the parent's handler runs only when the child returns
 * false.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Key events reach the key input nodes around the focused target: previews from the root down, then handlers upwards. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KeyInputTest {
    @Test
    public void keysGoToTheFocusedTargetsKeyNodes() {
        uw0 view = new uw0(RuntimeEnvironment.getApplication());
        List<String> seen = new ArrayList<>();
        LayoutTreeNode parent = new LayoutTreeNode();
        parent.setMeasurePolicy(NodeLayout.LEAF);
        parent.setModifier(new PairAdapter(e -> { seen.add("parent"); return false; }, e -> { seen.add("parent preview"); return false; }));
        LayoutTreeNode child = new LayoutTreeNode();
        child.setMeasurePolicy(NodeLayout.LEAF);
        child.setModifier(new PairAdapter(e -> { seen.add("child"); return ((KeyEvent) e).getKeyCode() == KeyEvent.KEYCODE_ENTER; }, null).then(EmptyAdapter.INSTANCE));
        view.owner.root.insertAt(0, parent);
        parent.insertAt(0, child);
        view.measure(android.view.View.MeasureSpec.makeMeasureSpec(100, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(100, android.view.View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 100);
        KeyEvent enter = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER);
        assertFalse("nothing focused", view.dispatchKeyEvent(enter));
        assertTrue(seen.isEmpty());

        // get(1) is the node from EmptyAdapter, the second element of the child's modifier chain.
        assertTrue(((EmptyNode) child.modifierNodes().get(1)).requestFocus());
        assertTrue(view.dispatchKeyEvent(enter));
        assertEquals(List.of("parent preview", "child"), seen);
        seen.clear();
        // The child returns true only for Enter, so A goes on to the parent, whose false leaves
        // the event unhandled.
        assertFalse(view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        assertEquals(List.of("parent preview", "child", "parent"), seen);
        // Removing the parent's subtree also clears the focused node.
        view.owner.root.removeAt(0, 1);
        assertEquals(null, EmptyNode.focused);
    }
}

/*
 * Builds a small layout tree by hand inside a view, lays it out at a fixed size and reads the
 * semantics nodes that the view's owner reports. A row node carries a merging semantics modifier
 * that puts a content description, and it has two leaf text children. The test expects exactly one
 * node. That node's text joins the children's texts with ", ", and its config still holds the
 * row's description.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Color;
import android.view.View;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Modifier.semantics adds its block's properties; with mergeDescendants the node takes its children's text. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SemanticsModifierTest {
    @Test
    public void mergingSemanticsTakesChildText() {
        uw0 view = new uw0(RuntimeEnvironment.getApplication());
        LayoutTreeNode row = new LayoutTreeNode();
        row.setMeasurePolicy(new ah6(null, null));
        // The true argument turns merging on, as the row's single merged node shows. The block is
        // a Kotlin function, so the Java lambda has to return Unit.
        row.setModifier(SemanticsModifiers.semantics(Modifier2.EMPTY, true, r -> {
            ((SemanticsReceiver) r).put(SemanticsReceiver.CONTENT_DESCRIPTION, "card");
            return kotlin.Unit.INSTANCE;
        }));
        for (String word : new String[] {"Knee", "MRI"}) {
            LayoutTreeNode text = new LayoutTreeNode();
            text.setMeasurePolicy(NodeLayout.LEAF);
            text.setModifier(new TextNode.Element(word, 16f, ColorValue.fromArgb(Color.BLACK)));
            // Inserting at the current child count appends, so "Knee" comes before "MRI" and the
            // merged text is expected in that order.
            row.insertAt(row.childrenVector().size, text);
        }
        view.owner.root.insertAt(0, row);
        // Both specs are EXACTLY, so the root is fixed at 400 by 300 px before the tree is laid
        // out and its semantics are read.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 300);
        List<SemanticsNode> nodes = view.owner.semanticsNodes();
        assertEquals(1, nodes.size());
        assertEquals("Knee, MRI", nodes.get(0).getText());
        assertEquals("card", nodes.get(0).config.get(SemanticsReceiver.CONTENT_DESCRIPTION));
    }
}

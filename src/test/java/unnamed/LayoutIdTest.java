/*
 * A custom measure policy on a parent records the layout id of each measurable it receives. Of two
 * leaf children, one is tagged thumb through LayoutIdModifiers.layoutId and the other is not. The
 * ids must arrive in child order, with null for the untagged child.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A parent's measure policy finds its children by the layout ids their modifiers give. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutIdTest {
    @Test
    public void policyReadsChildLayoutIds() {
        uw0 view = new uw0(RuntimeEnvironment.getApplication());
        List<Object> ids = new ArrayList<>();
        LayoutTreeNode parent = new LayoutTreeNode();
        parent.setMeasurePolicy((scope, measurables, constraints) -> {
            for (Object m : measurables) ids.add(LayoutIdModifiers.getLayoutId((Measurable) m));
            // The policy measures nothing and reports a zero size with no placements; only the
            // recorded ids matter.
            return scope.layout(0, 0, null, placer -> kotlin.Unit.INSTANCE);
        });
        for (Object id : new Object[] {"thumb", null}) {
            LayoutTreeNode child = new LayoutTreeNode();
            child.setMeasurePolicy(NodeLayout.LEAF);
            child.setModifier(id == null ? eu6.l(Modifier2.EMPTY, 4f) : LayoutIdModifiers.layoutId(eu6.l(Modifier2.EMPTY, 4f), id));
            // Inserting at the current size appends, keeping the order thumb, then untagged.
            parent.insertAt(parent.childrenVector().size, child);
        }
        view.owner.root.insertAt(0, parent);
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        assertEquals(java.util.Arrays.asList("thumb", null), ids);
    }
}

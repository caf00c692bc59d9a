/*
 * Drives a Robolectric activity end to end. A hand-written content lambda emits two nested layout
 * nodes through the same composer calls that compiled code makes, and
 * ComposeViewInstaller.installCompose places it in the activity's content view. The test then lays
 * the host out at 400x300, reads the node tree through the accessibility provider, renders into a
 * bitmap, clicks and checks the new text. A single SnapshotMutableState links the click handler to
 * the count text. A second install and the activity's destroy then check that the view is reused
 * and that its nodes are removed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Content installed the way MainActivity installs it is composed into the host's layout nodes
 * (through the ComposeUiNode setters), drawn, found and clicked through the accessibility
 * provider, and recomposed when the state it reads changes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ComposeViewInstallerTest {
    /**
     * Stacks children vertically. Each child is measured with zero minimums, the parent's max
     * width and unbounded height. The column takes the widest child's width and the sum of the
     * heights, and children are placed at x 0 with y advancing by each height. For example,
     * children 20 and 30 high give a 50-high column with the second child at y 20.
     */
    private static final NodeMeasurePolicy COLUMN = (scope, measurables, constraints) -> {
        List<RunMetrics> placeables = new ArrayList<>();
        int width = 0;
        int height = 0;
        for (Object m : measurables) {
            RunMetrics p = ((Measurable) m).measure(Constraints.of(0, Constraints.maxWidth(constraints), 0, Constraints.INFINITY));
            placeables.add(p);
            width = Math.max(width, p.width);
            height += p.height;
        }
        // The placement lambda runs after measurement has finished, so it reads the placeables
        // list that the loop above filled.
        return scope.layout(width, height, null, placer -> {
            int y = 0;
            for (RunMetrics p : placeables) {
                LayoutPlacer.place((LayoutPlacer) placer, p, 0, y);
                y += p.height;
            }
            return kotlin.Unit.INSTANCE;
        });
    };

    /** A Layout call as the compiled composables make it. */
    private static void layout(ComposerHandle composer, Modifier2 modifier, Runnable children) {
        // startNode has to come first. On the first composition a new node is created; on later
        // passes the node already at this position is reused.
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(sw0.b);
        } else {
            composer.useNode();
        }
        set(composer, sw0.f, COLUMN);
        set(composer, sw0.e, composer.currentLocals());
        set(composer, sw0.g, (int) composer.compoundKeyHash);
        // Unlike the set calls, this apply runs on every pass, so the node receives it each time
        // composition runs over this layout.
        composer.apply(kotlin.Unit.INSTANCE, (Function2<Object, Object, Object>) (node, unit) -> sw0.h.invoke(node));
        set(composer, sw0.d, modifier);
        // Children are emitted between this node's startNode and endNode, which makes their nodes
        // children of this one.
        children.run();
        composer.endNode(true);
    }

    /**
     * Keeps the last value in a remembered slot and forwards it to the node only while inserting
     * or when it compares unequal. For example, COLUMN is the same instance on every pass, so
     * after the first composition its setter is never applied again.
     */
    private static void set(ComposerHandle composer, qk setter, Object value) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /**
     * Builds a black text element with size 16; the click layout chains it after its click element
     * with then.
     */
    private static Modifier2 text(String value) {
        return new TextNode.Element(value, 16f, ColorValue.fromArgb(Color.BLACK));
    }

    /**
     * Forces an exact 400x300 measure and layout so the composed nodes have bounds before
     * semantics or pixels are read.
     */
    private static void frame(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 300);
    }

    @Test
    public void installedContentDrawsFindsClicksAndRecomposes() {
        org.robolectric.android.controller.ActivityController<lu0> controller = Robolectric.buildActivity(lu0.class).setup();
        lu0 activity = controller.get();
        // The click lambda both reads and writes this state, and the second text reads it, so a
        // write makes the content recompose.
        MutableState2 count = new SnapshotMutableState(0, PolicyHolder.STRUCTURAL);
        // Holds what the content consumed during composition so the test can check the values
        // after installation.
        Object[] locals = new Object[2];
        Cleanup content = new Cleanup(-1717893501, (Function2<Object, Object, Object>) (c, f) -> {
            ComposerHandle composer = (ComposerHandle) c;
            locals[0] = composer.consume(rf.b);
            locals[1] = ((gi1) composer.consume(cy0.h)).e0(10f);
            layout(composer, Modifier2.EMPTY, () -> {
                layout(composer, new ClickNode.Element(() -> {
                    count.setValue((Integer) count.getValue() + 1);
                    return kotlin.Unit.INSTANCE;
                }).then(text("Add")), () -> { });
                layout(composer, text("count " + count.getValue()), () -> { });
            });
            return kotlin.Unit.INSTANCE;
        }, true);
        ComposeViewInstaller.installCompose(activity, content);
        View installed = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(installed instanceof uw0);
        uw0 view = (uw0) installed;
        assertEquals(activity, locals[0]);
        // The value consumed through e0 is expected to be 10 scaled by the display density, for
        // example 20 at density 2.
        assertEquals(10f * activity.getResources().getDisplayMetrics().density, (Float) locals[1], 0.001f);
        frame(view);

        // The provider addresses nodes by virtual id in composition order: id 0 is the clickable
        // Add layout and id 1 is the count text.
        AccessibilityNodeProvider provider = view.owner.getAccessibilityNodeProvider();
        AccessibilityNodeInfo host = provider.createAccessibilityNodeInfo(AccessibilityNodeProvider.HOST_VIEW_ID);
        assertEquals(2, host.getChildCount());
        AccessibilityNodeInfo add = provider.createAccessibilityNodeInfo(0);
        assertEquals("Add", add.getText().toString());
        assertTrue(add.isClickable());
        assertEquals("count 0", provider.createAccessibilityNodeInfo(1).getText().toString());

        // Only pixels inside the Add node's bounds are counted. The bitmap starts white, so any
        // pixel with red below 128 comes from drawing.
        Rect bounds = new Rect();
        add.getBoundsInParent(bounds);
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        view.draw(new Canvas(bitmap));
        int dark = 0;
        for (int x = bounds.left; x < bounds.right; x++) {
            for (int y = bounds.top; y < bounds.bottom; y++) if (Color.red(bitmap.getPixel(x, y)) < 128) dark++;
        }
        assertTrue("text pixels drawn", dark > 0);

        // The click runs the handler, which increments the state. The new text shows only after
        // the main looper is idled and another frame is laid out.
        assertTrue(provider.performAction(0, AccessibilityNodeInfo.ACTION_CLICK, null));
        shadowOf(Looper.getMainLooper()).idle();
        frame(view);
        assertEquals("count 1", provider.createAccessibilityNodeInfo(1).getText().toString());

        // A second install into the same activity reuses the view and replaces its content.
        ComposeViewInstaller.installCompose(activity, new Cleanup(7, (Function2<Object, Object, Object>) (c, f) -> {
            layout((ComposerHandle) c, text("other"), () -> { });
            return kotlin.Unit.INSTANCE;
        }, true));
        // The same view instance is still the content child, and after a frame the semantics list
        // holds only the new content's single node.
        assertEquals(view, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        frame(view);
        assertEquals(1, view.owner.semanticsNodes().size());
        assertEquals("other", view.owner.semanticsNodes().get(0).getText());

        // Leaving the window disposes the composition: its nodes leave the tree.
        controller.pause().stop().destroy();
        assertEquals(0, view.owner.root.children.size);
    }
}

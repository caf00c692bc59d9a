/*
 * Builds a layout tree by hand on a uw0 view's owner: a scrollable column holding a clickable
 * "Open" text and a 60-line body. It checks measuring, drawing, hit testing, scrolling and
 * remeasuring after a text update, all through the ordinary View calls. Positions are read from
 * the owner's semantics nodes, matched by exact text. Every check after a change runs layout again
 * at the fixed 400 by 300 size.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ComposeHostViewTest {
    /**
     * Stacks children vertically. Each child is measured at the parent's maximum width with
     * unbounded height. The column is as wide as its widest child and as tall as the children's
     * summed heights, both clamped to the constraints. Placement advances y by each child's
     * height, so children 20 and 30 tall are placed at y 0 and 20 in a column 50 tall.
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
        return scope.layout(ConstraintMath.constrainWidth(width, constraints), ConstraintMath.constrainHeight(height, constraints), null, placer -> {
            int y = 0;
            for (RunMetrics p : placeables) {
                LayoutPlacer.place((LayoutPlacer) placer, p, 0, y);
                y += p.height;
            }
            return kotlin.Unit.INSTANCE;
        });
    };

    private static LayoutTreeNode text(String value, Modifier2 extra) {
        LayoutTreeNode node = new LayoutTreeNode();
        node.setMeasurePolicy(COLUMN);
        // The extra modifier is chained before the text element, so a click handler sits on the
        // same layout node as the text.
        node.setModifier(extra.then(new TextNode.Element(value, 16f, ColorValue.fromArgb(Color.BLACK))));
        return node;
    }

    private static void layout(uw0 view) {
        // EXACTLY specs give every pass the same 400 by 300 size as the bitmap drawn later.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 300);
    }

    private static void touch(View view, int action, float x, float y) {
        // All events share downTime 0. Only the action and position differ between calls.
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static SemanticsNode find(uw0 view, String text) {
        // Returns the first semantics node whose text equals the string exactly. The body is
        // therefore looked up by its whole 60-line text.
        for (SemanticsNode node : view.owner.semanticsNodes()) {
            if (text.equals(node.getText())) return node;
        }
        throw new AssertionError("no node with text " + text);
    }

    @Test
    public void textDrawsAtItsPlaceTapsReachHandlerScrollMovesContentAndResizeRemeasures() {
        uw0 view = new uw0(RuntimeEnvironment.getApplication());
        // Held in an array so the click lambda can increment it.
        int[] clicks = {0};
        LayoutTreeNode column = new LayoutTreeNode();
        column.setMeasurePolicy(COLUMN);
        column.setModifier(new ScrollNode.Element());
        view.owner.root.insertAt(0, column);
        column.insertAt(0, text("Open", new ClickNode.Element(() -> {
            clicks[0]++;
            return kotlin.Unit.INSTANCE;
        })));
        StringBuilder longText = new StringBuilder();
        for (int i = 0; i < 60; i++) longText.append("line ").append(i).append('\n');
        LayoutTreeNode body = text(longText.toString(), Modifier2.EMPTY);
        column.insertAt(1, body);
        layout(view);

        Rect open = find(view, "Open").getBoundsInRoot();
        assertEquals(0, open.top);
        assertTrue(open.width() > 0 && open.height() > 0);
        Rect bodyBounds = find(view, longText.toString()).getBoundsInRoot();
        // The body starts exactly where Open ends, because COLUMN places children back to back
        // from y 0.
        assertEquals(open.bottom, bodyBounds.top);

        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        view.draw(new Canvas(bitmap));
        // Counts pixels inside Open's bounds whose red channel is below 128 on the white
        // background. Any such pixel shows text was drawn in that place.
        int dark = 0;
        for (int x = open.left; x < open.right; x++) {
            for (int y = open.top; y < open.bottom; y++) if (Color.red(bitmap.getPixel(x, y)) < 128) dark++;
        }
        assertTrue("text pixels drawn", dark > 0);

        touch(view, MotionEvent.ACTION_DOWN, open.centerX(), open.centerY());
        touch(view, MotionEvent.ACTION_UP, open.centerX(), open.centerY());
        assertEquals(1, clicks[0]);
        // A tap at y 250, well below Open, must leave the click count at 1.
        touch(view, MotionEvent.ACTION_DOWN, open.centerX(), 250);
        touch(view, MotionEvent.ACTION_UP, open.centerX(), 250);
        assertEquals(1, clicks[0]);

        // Dragging from y 200 up to 120 moves 80 pixels, so after layout Open's top must be at
        // -80. The content scrolls by exactly the drag distance.
        touch(view, MotionEvent.ACTION_DOWN, 50, 200);
        touch(view, MotionEvent.ACTION_MOVE, 50, 120);
        touch(view, MotionEvent.ACTION_UP, 50, 120);
        layout(view);
        assertEquals(-80, find(view, "Open").getBoundsInRoot().top);

        ((TextNode) findTextNode(body)).update("short", 16f, ColorValue.fromArgb(Color.BLACK));
        // The changed text only shows in the bounds after another layout pass. The one-word body
        // must then measure to a different height than the 60-line one.
        layout(view);
        Rect shortBounds = find(view, "short").getBoundsInRoot();
        assertNotEquals(bodyBounds.height(), shortBounds.height());
    }

    private static Object findTextNode(LayoutTreeNode node) {
        // Looks only in the outer node list of the body's modifier chain and fails the test if no
        // TextNode is there.
        for (ModifierNodeBase n : node.nodeChain.outer.nodes) if (n instanceof TextNode) return n;
        throw new AssertionError("no text node");
    }
}

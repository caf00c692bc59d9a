/*
 * Draws one text node into a 400x100 bitmap with native graphics and compares the columns where
 * dark ink lands, once plain, once with the centring style and once with letter spacing.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Centred text in a full-width node is drawn in the middle; letter spacing makes the text wider. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextParagraphStyleTest {
    /**
     * Returns the first and last column holding any pixel with red below 128, or -1 and -1 if
     * none; each column's scan stops at its first dark pixel.
     */
    private static int[] inkColumns(TextNode.Element element) {
        uw0 view = new uw0(RuntimeEnvironment.getApplication());
        LayoutTreeNode node = new LayoutTreeNode();
        node.setMeasurePolicy(NodeLayout.LEAF);
        node.setModifier(eu6.a.then(element));
        view.owner.root.insertAt(0, node);
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 100);
        Bitmap bitmap = Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888);
        // White first, so untouched pixels have red 255 and only drawn text passes the threshold.
        bitmap.eraseColor(Color.WHITE);
        view.draw(new Canvas(bitmap));
        int first = -1, last = -1;
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 100; y++) {
                if (Color.red(bitmap.getPixel(x, y)) < 128) {
                    if (first < 0) first = x;
                    last = x;
                    break;
                }
            }
        }
        return new int[] {first, last};
    }

    @Test
    public void alignmentAndLetterSpacing() {
        long black = ColorValue.fromArgb(Color.BLACK);
        int[] start = inkColumns(new TextNode.Element("Knee", 16f, black));
        int[] centred = inkColumns(new TextNode.Element("Knee", 16f, black).setParagraphStyle(Float.NaN, Float.NaN, 3));
        int[] spaced = inkColumns(new TextNode.Element("Knee", 16f, black).setParagraphStyle(0.5f, Float.NaN, 0));
        assertTrue("start-aligned text begins at the left", start[0] < 20);
        // Midpoint of the ink span: ink from 180 to 220 gives 200, the bitmap's centre, and
        // anything within 10 of it passes.
        int middle = (centred[0] + centred[1]) / 2;
        assertTrue("centred text is in the middle: " + middle, Math.abs(middle - 200) < 10);
        // Spacing is judged by ink width, last minus first column.
        assertTrue("letter spacing widens the text", spaced[1] - spaced[0] > start[1] - start[0]);
    }
}

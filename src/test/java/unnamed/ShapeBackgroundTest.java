/*
 * Draws one leaf node onto a white 200 by 200 px bitmap. The node's modifier chain sizes it and
 * then adds a red surface background with a shape of radius 50. Native graphics mode makes the
 * draw produce real pixels. (50, 50) is the centre of the 100 px box and must be red. (3, 3) is in
 * a corner outside the rounded shape, and (150, 50) is outside the box, so both must stay white.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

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

/** A surface background in a round shape fills the shape only: the corners of its box stay unpainted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShapeBackgroundTest {
    @Test
    public void circleBackgroundLeavesCornersEmpty() {
        uw0 view = new uw0(RuntimeEnvironment.getApplication());
        LayoutTreeNode node = new LayoutTreeNode();
        node.setMeasurePolicy(NodeLayout.LEAF);
        // Dividing 100 px by the density gives the dp value for a box of exactly 100 px on any
        // density, so the pixel coordinates checked below stay valid.
        float density = view.getResources().getDisplayMetrics().density;
        node.setModifier(eu6.l(Modifier2.EMPTY, 100f / density).then(new SurfaceContainer.Background(ColorValue.fromArgb(Color.RED), new qg6(50f, true), true)));
        view.owner.root.insertAt(0, node);
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 200);
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        view.draw(new Canvas(bitmap));
        assertEquals(Color.RED, bitmap.getPixel(50, 50));
        assertEquals(Color.WHITE, bitmap.getPixel(3, 3));
        assertEquals(Color.WHITE, bitmap.getPixel(150, 50));
    }
}

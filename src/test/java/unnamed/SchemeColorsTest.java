/*
 * Renders one dialog-button label into a 400 by 100 bitmap with native graphics and counts its
 * pixels by colour. The draw method builds an activity, installs the composable root, lays it out,
 * and paints it over a bitmap pre-filled with a known background. The first test wraps the label
 * in a copy of the light scheme whose only change is its error colour, which withError builds by
 * reflection. The second test puts the label on a surface and checks the content colour it
 * inherits.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import java.lang.reflect.Constructor;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The notes editor's "Discard Changes" label (DialogButtonAction kind 1) is drawn in the error colour of the scheme the app provides. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SchemeColorsTest {
    @Test
    public void discardLabelTakesTheProvidedSchemesErrorColour() throws Exception {
        // ARGB 0xFF0000FF is opaque blue, so the label's pixels are the strongly blue ones counted
        // below.
        ColorPalette scheme = withError(ColorValue.fromArgb(0xFF0000FF));
        Function2<Object, Object, Object> label = (composer, changed) -> new DialogButtonAction(1).invoke(null, composer, 0);
        Function2<Object, Object, Object> root = (composer, changed) -> {
            // ThemeOverride.Call provides the modified scheme to the label's composition.
            ThemeOverride.Call(scheme, new Cleanup(-2, label, true), (ComposerHandle) composer, 0);
            return kotlin.Unit.INSTANCE;
        };
        // On a white background, every pixel the label does not touch is skipped by the exact
        // comparison below.
        Bitmap bitmap = draw(root, Color.WHITE);
        int blue = 0, other = 0;
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 100; y++) {
                int p = bitmap.getPixel(x, y);
                if (p == Color.WHITE) continue;
                // A pixel counts as blue when its blue channel exceeds both red and green by more
                // than 60. For example, an edge pixel of (128,128,255) counts as blue, but
                // (200,200,255) does not, and because its red is 128 or more it is not counted as
                // another colour either.
                if (Color.blue(p) > Color.red(p) + 60 && Color.blue(p) > Color.green(p) + 60) blue++; else if (Color.red(p) < 128) other++;
            }
        }
        assertTrue("label drawn in the scheme's error colour", blue > 0);
        // A label drawn in black, grey or any dark non-blue colour would have red below 128, which
        // adds to other.
        assertTrue("no pixels of another colour: " + other, other == 0);
    }

    @Test
    public void uncolouredLabelTakesTheContentColourOfItsSurface() {
        // "Save Draft & Close" (kind 0) sets no colour: on a primary surface it is drawn in onPrimary (white), not black.
        Function2<Object, Object, Object> label = (composer, changed) -> new DialogButtonAction(0).invoke(null, composer, 0);
        Function2<Object, Object, Object> root = (composer, changed) -> {
            SurfaceLayout.a(null, null, ColorPalette.LIGHT.a, 0L, 0f, 0f, null, new Cleanup(-2, label, true), (ComposerHandle) composer, 0, 1 | 8);
            return kotlin.Unit.INSTANCE;
        };
        // With a green background, white pixels can only come from the drawn label.
        Bitmap bitmap = draw(root, Color.GREEN);
        int white = 0, dark = 0;
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 100; y++) {
                int p = bitmap.getPixel(x, y);
                // A pixel counts as dark when all three channels are below 40; a label drawn in
                // black would produce such pixels.
                if (p == Color.WHITE) white++; else if (Color.red(p) < 40 && Color.green(p) < 40 && Color.blue(p) < 40) dark++;
            }
        }
        assertTrue("label drawn in onPrimary", white > 0);
        assertTrue("no black label pixels: " + dark, dark == 0);
    }

    private static Bitmap draw(Function2<Object, Object, Object> root, int background) {
        lu0 activity = Robolectric.buildActivity(lu0.class).setup().get();
        // The root becomes the activity's content, and its view is then taken as the first child
        // of android.R.id.content.
        ComposeViewInstaller.installCompose(activity, new Cleanup(-1, root, true));
        View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The measure and layout match the bitmap's 400 by 100 size, so the loops scan the whole
        // drawn area.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 100);
        Bitmap bitmap = Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888);
        // eraseColor fills the bitmap first, so pixels the view leaves untouched keep the
        // background the tests compare against.
        bitmap.eraseColor(background);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The baseline light scheme with another error colour. */
    private static ColorPalette withError(long error) throws Exception {
        // Only the first public constructor is used, and its parameter count decides how many
        // letters are read. More than 36 parameters would make substring throw; with 36, the
        // letter w falls at index 22.
        Constructor<?> constructor = ColorPalette.class.getConstructors()[0];
        Object[] args = new Object[constructor.getParameterCount()];
        // The constructor takes the colours in the order of their field letters, a..z then A..J (w is error).
        String letters = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJ";
        for (int i = 0; i < args.length; i++) {
            String name = letters.substring(i, i + 1);
            // Every other colour is read from the light scheme's public field of the same letter;
            // a missing field throws NoSuchFieldException and fails the test.
            args[i] = name.equals("w") ? error : ColorPalette.class.getField(name).getLong(ColorPalette.LIGHT);
        }
        return (ColorPalette) constructor.newInstance(args);
    }
}

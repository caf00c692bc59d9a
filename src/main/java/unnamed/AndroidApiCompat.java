/*
 * Static helpers that forward to newer Android framework calls on canvases, windows, views,
 * accessibility nodes, editor info, outlines and display cutouts. Most are one forwarding call.
 * setDecorFitsWindow also edits the legacy system UI flags, and setOutlinePath checks its wrapper
 * first. No method keeps any state.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Insets;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.ext.SdkExtensions;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

public abstract class AndroidApiCompat {
    /**
     * Queries the SDK extension version and discards the result, so the call itself is the only
     * effect.
     */
    public static void loadExtensionVersion(int extensionVersion) {
        SdkExtensions.getExtensionVersion(extensionVersion);
    }

    public static CharSequence getStateDescription(AccessibilityNodeInfo node) {
        return node.getStateDescription();
    }

    public static Insets getWaterfallInsets(DisplayCutout displayCutout) {
        return displayCutout.getWaterfallInsets();
    }

    /**
     * Canvas.quickReject returns true when the given area lies wholly outside the current clip, so
     * drawing it can be skipped; the Path and RectF overloads below work the same way.
     */
    public static boolean quickRejectRect(Canvas canvas, float left, float top, float right, float bottom) {
        return canvas.quickReject(left, top, right, bottom);
    }

    public static boolean quickRejectPath(Canvas canvas, Path path) {
        return canvas.quickReject(path);
    }

    public static boolean quickRejectRectF(Canvas canvas, RectF rectF) {
        return canvas.quickReject(rectF);
    }

    public static void setDecorFitsWindow(Window window, boolean decorFitsWindow) {
        int visibility;
        View decorView = window.getDecorView();
        visibility = decorView.getSystemUiVisibility();
        // -257 is the bitwise complement of 256, so fitting clears exactly that bit and not
        // fitting sets it, while every other visibility flag is kept.
        if (decorFitsWindow) {
            visibility &= -257;
        } else {
            visibility |= 256;
        }
        decorView.setSystemUiVisibility(visibility);
        window.setDecorFitsSystemWindows(decorFitsWindow);
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }

    public static void setImportantForContentCapture(View view) {
        view.setImportantForContentCapture(1);
    }

    public static void setInitialSurroundingSubText(EditorInfo editorInfo, CharSequence subText) {
        // The 0 places subText at position 0 of the whole text, so the editor treats it as
        // starting at the beginning of the field.
        editorInfo.setInitialSurroundingSubText(subText, 0);
    }

    public static void setOutlinePath(Outline outline, PathWrapper path) {
        // Any non-null wrapper passes this test; a null one goes to RectMatcher.fail and never
        // reaches Outline.setPath.
        if (path instanceof PathWrapper) {
            outline.setPath(path.path);
        } else {
            RectMatcher.fail("Unable to obtain android.graphics.Path");
        }
    }

    public static void setStateDescription(AccessibilityNodeInfo node, CharSequence stateDescription) {
        node.setStateDescription(stateDescription);
    }
}

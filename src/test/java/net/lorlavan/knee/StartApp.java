/*
 * start() reports the application and its container, loads the launcher by name and builds its
 * intent, then runs the activity through setup. It calls settle() before each look at the screen,
 * and a click on the gate is followed by another settle() before the next capture. show() gathers
 * visible text through collect() and, given a file, draws the window into a PNG. collect() walks
 * plain views, reads uw0 views through their semantics nodes and follows accessibility provider
 * trees.
 */
package net.lorlavan.knee;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.SemanticsNode;
import unnamed.uw0;

/**
 * The program's start in its host: Robolectric starts KneeApp as Android would, then the launcher
 * activity MainActivity through its real onCreate, prints the text that the first screen shows and
 * saves a picture of it as target/start.png; on a first start it agrees to the privacy gate and shows
 * what follows (target/start-after-consent.png). -Dknee.link=URI starts it with a VIEW intent instead.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        System.out.println("container: " + (KneeApp.instance != null && KneeApp.instance.usageStore != null));
        Class<? extends Activity> launcher;
        try {
            // Loading the launcher by name keeps the test free of a compile-time reference to it;
            // when loading fails, the test prints a line and ends as a pass.
            launcher = Class.forName("net.lorlavan.knee.MainActivity").asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("MainActivity is not compiled yet (src/pending/java): the start ends after KneeApp.onCreate");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        String link = System.getProperty("knee.link");
        // A non-empty knee.link property swaps in a VIEW intent on that URI; an empty value counts
        // as unset.
        if (link != null && !link.isEmpty()) intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // Both kinds of intent are made explicit here, so the launcher class receives them without
        // intent resolution.
        intent.setClassName(app, launcher.getName());
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        settle();
        show("first screen:", activity.getWindow().getDecorView(), null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With no dialog, or one already dismissed, only the activity is pictured and the run
        // ends.
        if (dialog == null || !dialog.isShowing()) {
            show("", activity.getWindow().getDecorView(), "target/start.png");
            return;
        }
        show("over it, a dialog:", dialog.getWindow().getDecorView(), "target/start.png");
        // The first start's privacy gate: agree, as the user does, and show what follows.
        String agree = activity.getString(R.string.privacy_agree);
        for (SemanticsNode node : ((uw0) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0)).owner.semanticsNodes()) {
            if (agree.equals(node.getText())) node.performClick();
        }
        settle();
        show("after \"" + agree + "\":", activity.getWindow().getDecorView(), "target/start-after-consent.png");
    }

    /**
     * Each of the 20 rounds idles the main looper and then sleeps 100 ms, about two seconds in
     * all, so work from other threads can post back before the next idle.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
    }

    /** Prints the text a window shows and, given a file, saves a picture of it. */
    private static void show(String heading, View root, String file) throws Exception {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        if (!heading.isEmpty()) System.out.println(heading);
        for (String text : texts) System.out.println("  " + text);
        if (file == null) return;
        // A view that has not been laid out reports zero size, and createBitmap rejects zero, so
        // each side is at least 1 pixel.
        int width = Math.max(1, root.getWidth()), height = Math.max(1, root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(file);
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + png.getAbsolutePath());
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // A uw0 adds its semantics texts and the walk stops there, so its children and
        // accessibility provider are not visited.
        if (view instanceof uw0) {
            for (SemanticsNode node : ((uw0) view).owner.semanticsNodes()) if (node.getText() != null) texts.add(node.getText());
            return;
        }
        // Other views with a provider have their virtual tree read from the host node before their
        // real children are walked.
        AccessibilityNodeProvider provider = view.getAccessibilityNodeProvider();
        if (provider != null) collect(provider, provider.createAccessibilityNodeInfo(AccessibilityNodeProvider.HOST_VIEW_ID), texts, 0);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    private static void collect(AccessibilityNodeProvider provider, AccessibilityNodeInfo node, List<String> texts, int depth) {
        // A null node ends the branch, and the depth cap of 64 stops the recursion in a deep or
        // cyclic virtual tree.
        if (node == null || depth > 64) return;
        if (node.getText() != null && node.getText().length() > 0) texts.add(node.getText().toString());
        for (int i = 0; i < node.getChildCount(); i++) {
            long id = node.getChildId(i);
            // getChildId returns a packed long, and getVirtualDescendantId takes from it the
            // virtual id that createAccessibilityNodeInfo expects.
            collect(provider, provider.createAccessibilityNodeInfo(AccessibilityNodeInfo.getVirtualDescendantId(id)), texts, depth + 1);
        }
    }
}

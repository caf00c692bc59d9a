/*
 * Each label is rendered in its own new activity, laid out at 200 by 200 pixels, and read as the
 * content description of its single semantics node. One case has no section and is not saved,
 * giving the chapter wording; the other has section "s1" and is saved. The expected strings depend
 * on LocaleSettings.prefersEnglish.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The living-reference reader's bookmark button content (MultiModeLambda variant 2) names its action by chapter or section and saved state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BookmarkLabelTest {
    private static String description(MultiModeLambda content) {
        lu0 activity = Robolectric.buildActivity(lu0.class).setup().get();
        ComposeViewInstaller.installCompose(activity, new Cleanup(-1, content, true));
        uw0 view = (uw0) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 200);
        // Exactly one node must exist, so the description is read from the button itself.
        assertEquals(1, view.owner.semanticsNodes().size());
        return (String) view.owner.semanticsNodes().get(0).config.get(SemanticsReceiver.CONTENT_DESCRIPTION);
    }

    @Test
    public void chapterAndSectionWording() {
        // The same checks run under either locale; only the expected wording changes.
        boolean en = LocaleSettings.prefersEnglish();
        assertEquals(en ? "Save chapter" : "\u6536\u85cf\u672c\u7ae0", description(new MultiModeLambda((String) null, false)));
        assertEquals(en ? "Remove saved section" : "\u53d6\u6d88\u4fdd\u5b58\u5f53\u524d\u5c0f\u8282", description(new MultiModeLambda("s1", true)));
    }
}

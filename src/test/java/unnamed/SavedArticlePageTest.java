/*
 * Stores article 7 and a note for it through the shared container's repository, then composes the
 * guide page for one article id in a fresh activity. The page helper collects the texts of that
 * page's semantics nodes. The same helper runs for id 7, which the test stored, and for id 8,
 * which it did not, and the test checks the saved content in the first case and the removed notice
 * in the second.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The saved article's page (RouteDispatcher's guide/{articleId}: GuideComposables.GuideContent and ReaderContentLambda's
 * article body) shows the saved article of the signed-out owner with its note; an article that is not saved shows
 * the removed notice.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedArticlePageTest {
    @Test
    public void savedArticleWithItsNote() throws Exception {
        ArticleRepository repository = ApiClientHolder.get().articleRepository();
        // The first argument, 7, is the id that the note and the page lookup use. The title and
        // abstract strings are texts the first assertion looks for.
        repository.articleDao.upsert(new ArticleEntity(7, "123", "ACL graft choice", null, "AJSM", "2024-05-01", "acl", 8, null,
                "Hamstring versus patellar tendon.", null, "pubmed", null, null, null, null, null, false, false, false, null,
                new Date(1000L), null, 5L, null, null, "device"));
        ReferenceStatusPartsKt.saveArticleNote(7, null, null, "Check tunnel placement");

        // Each page call builds its own activity and runs the whole polling loop, so this line
        // composes the page twice: once for the message and once for the check.
        assertTrue(page(7).toString(), page(7).containsAll(List.of("ACL graft choice", "Hamstring versus patellar tendon.", "Check tunnel placement")));
        // Id 8 was not stored here, so the page is expected to show the removed notice.
        assertTrue(page(8).contains(Localizer.localized("\u5df2\u4ece\u6536\u85cf\u5939\u79fb\u9664", "Removed from your library")));
    }

    private static List<String> page(int articleId) throws InterruptedException {
        lu0 activity = Robolectric.buildActivity(lu0.class).setup().get();
        // The back and open-note callbacks do nothing, because the test only reads what the page
        // shows.
        ah2 back = () -> kotlin.Unit.INSTANCE;
        kh2 openNote = note -> kotlin.Unit.INSTANCE;
        ComposeViewInstaller.installCompose(activity, new Cleanup(1, (Function2<Object, Object, Object>) (composer, changed) -> {
            GuideComposables.GuideContent(articleId, back, openNote, null, (Composer) composer, 0);
            return kotlin.Unit.INSTANCE;
        }, true));
        uw0 view = (uw0) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        List<String> texts = new ArrayList<>();
        // Polls 30 times at 50 ms, about 1.5 s in total, idling the looper and laying out each
        // round so that loaded data reaches the page. Texts are cleared each round, so only the
        // last round's texts are returned.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            // The 2000-pixel height gives the body and the note room to be laid out.
            view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 400, 2000);
            texts.clear();
            for (SemanticsNode node : view.owner.semanticsNodes()) {
                if (node.getText() != null) texts.add(node.getText());
            }
        }
        return texts;
    }
}

package net.lorlavan.knee;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.SemanticsNode;
import unnamed.StubServer;
import unnamed.uw0;

/**
 * The start path: a first start shows the privacy consent gate over the app; agreeing
 * stores the consent and the tabbed screens show, the article list served by the stubs/ server; the next start goes straight to the tabs.
 * Waits in src/pending/test with MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyGateTest {
    @ClassRule
    public static final StubServer server = new StubServer();

    @Test
    public void consentGateThenTabsAndTheConsentIsKept() throws Exception {
        Activity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        Dialog gate = ShadowDialog.getLatestDialog();
        assertTrue(gate != null && gate.isShowing());
        List<SemanticsNode> gateNodes = nodes((ViewGroup) gate.findViewById(android.R.id.content));
        assertTrue(texts(gateNodes).contains(first.getString(R.string.privacy_title)));

        String agree = first.getString(R.string.privacy_agree);
        for (SemanticsNode node : gateNodes) {
            if (agree.equals(node.getText())) node.performClick();
        }
        settle();
        assertTrue(!gate.isShowing());
        List<String> tabs = texts(nodes((ViewGroup) first.findViewById(android.R.id.content)));
        // An article's card merges its texts (title, then journal and date) into one node.
        assertTrue(tabs.contains(first.getString(R.string.tab_articles))
                && tabs.stream().anyMatch(t -> t != null && t.startsWith("Meniscal root repair versus partial meniscectomy")));

        ShadowDialog.reset();
        Activity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(texts(nodes((ViewGroup) second.findViewById(android.R.id.content))).contains(second.getString(R.string.tab_articles)));
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    private static List<SemanticsNode> nodes(ViewGroup content) {
        return ((uw0) content.getChildAt(0)).owner.semanticsNodes();
    }

    private static List<String> texts(List<SemanticsNode> nodes) {
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : nodes) texts.add(node.getText());
        return texts;
    }
}

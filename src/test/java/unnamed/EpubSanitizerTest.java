/*
 * Passes one XHTML chapter through EpubSanitizer.sanitizeChapter and checks the returned bytes by
 * substring. It then passes a document with an inline DTD and expects a BackupException with a
 * fixed message. English is applied to LocaleSettings before either call.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An EPUB chapter loses its scripts, handlers and remote sources and gains the policy meta; an entity declaration is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EpubSanitizerTest {
    @Test
    public void chapterIsCleanedAndEntityDeclarationIsRefused() {
        // The refusal message checked at the end is in English, and the locale is set before any
        // sanitizing happens.
        LocaleSettings.appliedState.setValue(LocaleSettings.EN);
        // The chapter mixes parts that must go (a script, an onload handler, a file-URI image)
        // with parts that must stay (a relative image and an https link). It also has a named HTML
        // entity that plain XML does not predefine.
        String xhtml = "<?xml version=\"1.0\"?><html xmlns=\"http://www.w3.org/1999/xhtml\"><head><title>C1</title></head>"
                + "<body onload=\"x()\"><h1>Chapter 1</h1><p>Knee &eacute;</p><script>alert(1)</script>"
                + "<img src=\"file:///etc/passwd\"/><img src=\"images/a.png\"/><a href=\"https://example.org\">x</a></body></html>";
        String out = new String(EpubSanitizer.sanitizeChapter(xhtml.getBytes(StandardCharsets.UTF_8), "application/xhtml+xml", null),
                StandardCharsets.UTF_8);
        assertFalse(out.contains("<script"));
        assertFalse(out.contains("onload"));
        assertFalse(out.contains("file:///"));
        assertTrue(out.contains("src=\"images/a.png\""));
        assertTrue(out.contains("href=\"https://example.org\""));
        assertTrue(out.contains("http-equiv=\"Content-Security-Policy\""));
        // The entity must come out as the é character itself, so named HTML entities are resolved,
        // not refused as undeclared.
        assertTrue(out.contains("<p>Knee é</p>"));

        try {
            // This input declares an entity in its DOCTYPE, which is the case that must throw, not
            // be expanded.
            EpubSanitizer.sanitizeChapter("<!DOCTYPE x [<!ENTITY a \"b\">]><html/>".getBytes(StandardCharsets.UTF_8), "application/xhtml+xml", null);
            fail("an entity declaration was accepted");
        } catch (BackupException e) {
            assertEquals("The EPUB chapter contains an unsupported entity declaration", e.getMessage());
        }
    }
}

/*
 * Sets the shared applied language to English, then to Simplified Chinese, and checks that known
 * messages are translated and that an unknown text comes back unchanged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

/** Server and download error texts are shown in the app's language, whichever language they came in. */
public class LocalizedStringsTest {
    @After
    public void restoreLanguage() {
        // The applied language is static and shared with other tests, so each test puts it back to
        // Simplified Chinese afterwards.
        LocaleSettings.appliedState.setValue(LocaleSettings.ZH_HANS);
    }

    @Test
    public void errorTextsFollowTheLanguage() {
        LocaleSettings.appliedState.setValue(LocaleSettings.EN);
        assertEquals("Incorrect username or password", LocalizedStrings.localizeMessage("用户名或密码错误"));
        assertEquals("Download failed (code 403)", LocalizedStrings.localizeDownloadError("下载失败（错误码 403）"));
        assertEquals("unknown text", LocalizedStrings.localizeMessage("unknown text"));

        LocaleSettings.appliedState.setValue(LocaleSettings.ZH_HANS);
        assertEquals("导入失败", LocalizedStrings.localizeMessage("Import failed"));
    }
}

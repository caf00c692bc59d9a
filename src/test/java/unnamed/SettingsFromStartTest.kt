package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Jobs 17 to 20 and 27 from the start, through Settings: feedback, language, appearance, the privacy page, clearing the reading cache. */
@RunWith(RobolectricTestRunner::class)
class SettingsFromStartTest {
    companion object {
        @ClassRule @JvmField
        val server = StubServer()
    }

    @After
    fun englishAgain() {
        LocaleSettings.appliedState.value = LocaleSettings.EN // the language state is static: other tests start in English
    }

    @Test
    fun feedbackIsSent() {
        val app = AppDriver()
        app.click("Settings")
        app.press("Feedback")
        app.type("Feedback (required)", "Graft choice for revision ACL?")
        app.press("Send feedback")
        assertTrue(app.waitFor("Feedback sent. Thank you."))
    }

    @Test
    fun screensAndRequestsFollowTheLanguage() {
        val app = AppDriver()
        app.click("Settings")
        app.press("Language")
        app.press("简体中文")
        assertTrue(app.waitFor("语言 · 简体中文"))
        // Resources (the tab bar's labels) take the language when the activity is next made (attachBaseContext): nothing
        // in the first commit makes it again on a choice, so a rotation or the next start does it here.
        app.recreate()
        assertEquals(listOf("今日", "搜索", "书籍", "文库"), app.texts().takeLast(4))
        app.click("设置")
        // The server answers in the request's language (X-KneeDaily-Language).
        app.press("登录")
        app.press("忘记密码？")
        app.type("账号", "demo")
        app.type("联系方式", "demo@example.org")
        app.press("提交重置请求")
        assertTrue(app.waitFor("已收到 demo 的重置请求"))
        app.press("完成")
        app.activity.onBackPressed()
        app.press("语言")
        app.press("System")
        assertTrue(app.waitFor("Language · System"))
        app.recreate()
        assertEquals(listOf("Today", "Search", "Books", "Library"), app.texts().takeLast(4))
    }

    @Test
    @Config(qualifiers = "zh")
    fun systemFollowsTheDevice() {
        val app = AppDriver()
        app.click("Settings")
        app.press("Language")
        app.press("System")
        assertTrue(app.waitFor("语言 · System"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun appearanceIsKeptAndApplied() = runBlocking {
        val app = AppDriver()
        app.click("Settings")
        assertTrue(background(app) > 0xc0) // the light scheme
        app.press("Appearance")
        app.press("Dark")
        app.press("Teal")
        app.press("Done")
        assertTrue(app.waitFor("Appearance · Dark · Teal"))
        val kept = ApiClientHolder.get().getAppearancePreferences().settings.first() as AppearanceState
        assertEquals(AppColorScheme.DARK, kept.scheme)
        assertTrue(background(app) < 0x40) // the dark scheme's background
    }

    @Test
    fun theAppearanceSheetsLanguageIsSavedAsTheLanguageRowSavesIt() {
        val app = AppDriver()
        app.click("Settings")
        app.press("Appearance")
        // The first commit's sheet (SectionContentLambda kind 0): the languages with their descriptions, then the rest.
        assertTrue(app.waitFor("Chinese systems use Simplified Chinese. Others use English.") && app.waitFor("Holiday greeting"))
        app.press("简体中文")
        app.press("完成")
        assertTrue(app.waitFor("语言 · 简体中文"))
        assertEquals("zh-Hans", ApiClientHolder.get().languagePreference.get())
    }

    /** The red level of the page's background, beside the settings column. */
    private fun background(app: AppDriver): Int {
        val root = app.activity.window.decorView
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        return android.graphics.Color.red(shot.getPixel(root.width - 4, root.height / 2))
    }

    @Test
    fun privacyPolicyAndClearingTheReadingCache() {
        val app = AppDriver()
        val cached = File(app.activity.cacheDir, "http/response.0").apply { parentFile!!.mkdirs(); writeText("cached") }
        app.click("Settings")
        app.press("Privacy Policy")
        assertTrue(app.waitFor("https://en.app.example/en/privacy/"))
        app.activity.onBackPressed()
        app.press("Clear Reading Cache")
        app.press("Clear")
        assertTrue(app.until { !cached.exists() })
        assertFalse(app.texts().any { it.contains("Action Not Completed") })
    }
}

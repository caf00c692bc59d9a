/*
 * Starts the activity and installs Compose content whose navigation host has one "settings" route,
 * drawn by RouteDispatcher with index 10. It then reads texts from the semantics nodes of the
 * activity's content view. Signed out, it expects a sign-in row and an account-creation row.
 * Clicking the row whose text starts with the language label should show a dialog, and the
 * dialog's own content view should list English.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The settings route (RouteDispatcher index 10) shows the tree's settings column (SettingsScreen): signed out, its
 * account rows offer sign in and a new account; its language row opens the language choice.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsRouteTest {
    @Test
    fun settingsColumnSignedOutAndTheLanguageChoice() {
        val activity = Robolectric.buildActivity(lu0::class.java).setup().get()
        val host = ReaderRepository(activity)
        // The content lambda receives the composer and passes it to navHost; the graph lambda
        // registers the single route.
        ComposeViewInstaller.installCompose(activity, Cleanup(1, { composer: Any?, _: Any? ->
            NavHosts.navHost(host, "settings", null, { graph: Any? ->
                NavHosts.composable(graph as RouteBuilder, "settings", null, RouteDispatcher(host, 10))
                kotlin.Unit
            }, null, composer as ComposerHandle)
            kotlin.Unit
        }, true))
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as uw0
        val texts = nodes(view).mapNotNull { it.text }
        // Each label is picked by Localizer.localized from its Chinese and English forms, so the
        // checks hold in either applied language.
        val signIn = Localizer.localized("登录", "Sign In")
        assertTrue(texts.toString(), texts.any { it.contains(signIn) } && texts.any { it.contains(Localizer.localized("注册新账号", "Create Account")) })

        nodes(view).first { it.text?.startsWith(Localizer.localized("语言", "Language")) == true }.performClick()
        // Called only for its idling and layout: the click's work, including showing the dialog,
        // runs on the main looper.
        nodes(view)
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(dialog != null && dialog.isShowing)
        val choices = ((dialog!!.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as uw0).owner.semanticsNodes()).mapNotNull { it.text }
        assertTrue(choices.toString(), choices.any { it.contains("English") })
    }

    /**
     * Ten rounds of idling with a short sleep give posted work time to run before layout. The 4000
     * px height keeps the whole settings column inside the measured area, so rows far down still
     * get semantics nodes.
     */
    private fun nodes(view: uw0): List<SemanticsNode> {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(30)
        }
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 400, 4000)
        return view.owner.semanticsNodes()
    }
}

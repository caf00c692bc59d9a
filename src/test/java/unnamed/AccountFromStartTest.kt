package unnamed

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 16 from the start, with two accounts: a wrong password and an empty field show the code's messages; a reset request
 * is answered; a new account registers and is signed in, changes its password, signs out and in again, and is deleted;
 * the other account still signs in.
 */
@RunWith(RobolectricTestRunner::class)
class AccountFromStartTest {
    companion object {
        @ClassRule @JvmField
        val server = StubServer()
    }

    @Test
    fun twoAccountsSignInRegisterChangePasswordResetAndDelete() {
        val app = AppDriver()
        app.click("Settings")
        app.click("Sign In")
        app.type("Username", "demo")
        app.type("Password", "not-it")
        app.press("Sign in")
        assertTrue(app.waitFor("Incorrect username or password"))
        app.press("Forgot password?")
        app.press("Request a reset")
        assertTrue(app.waitFor("Invalid request parameters")) // no contact given
        app.type("Contact", "demo@example.org")
        app.press("Request a reset")
        assertTrue(app.waitFor("Reset request for demo recorded"))
        app.press("Done")

        app.press("Need an account? Register")
        app.type("Password", "secret99")
        app.press("Register and sign in")
        assertTrue(app.waitFor("Invalid request parameters")) // no user name
        app.type("Username", "second")
        app.press("Register and sign in")
        assertTrue(app.waitFor("Delete Account Permanently")) // back in settings, signed in
        assertTrue(app.texts().contains("second"))

        app.press("Change Password")
        app.type("Current password", "secret99")
        app.type("New password (at least 6 characters)", "secret77")
        app.type("Repeat the new password", "secret77")
        app.press("Update password")
        app.press("Sign Out")
        app.press("OK")
        app.press("Sign In")
        app.type("Username", "second")
        app.type("Password", "secret77")
        app.press("Sign in")
        assertTrue(app.waitFor("Delete Account Permanently"))

        app.press("Delete Account Permanently")
        app.press("Delete")
        assertTrue(app.waitFor("Account Permanently Deleted"))
        app.press("Done")
        app.press("Sign In")
        app.type("Username", "second")
        app.type("Password", "secret77")
        app.press("Sign in")
        assertTrue(app.waitFor("Incorrect username or password"))
        app.type("Username", "demo")
        app.type("Password", "demo1234")
        app.press("Sign in")
        assertTrue(app.waitFor("Demo User"))
        assertFalse(app.texts().contains("second")) // the other account's name is gone
    }
}

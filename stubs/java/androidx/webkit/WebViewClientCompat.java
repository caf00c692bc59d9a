/*
 * Stand-in for androidx.webkit.WebViewClientCompat (Jetpack is not on Maven Central). On the API
 * levels the app runs on, the framework WebViewClient already delivers every callback the compat
 * class adds, so it is that class.
 */
package androidx.webkit;

import android.webkit.WebViewClient;

public class WebViewClientCompat extends WebViewClient {
}

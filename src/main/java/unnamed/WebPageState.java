package unnamed;

import android.webkit.WebView;

/**
 * Written from its caller (ReadingStateMachine case 12, whose first-commit form names it ReaderState; other files
 * mean another class by that name): the web reader's page, its WebView once made and whether its page script is
 * ready for calls.
 */
public final class WebPageState {
    public WebView webView;
    public boolean ready;
}

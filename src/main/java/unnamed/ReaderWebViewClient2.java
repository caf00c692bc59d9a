/*
 * A WebViewClient shared by two reader web views, with kind choosing the behaviour. For kind 0,
 * owner is an R2WebView and the stored object is a ReaderFragment. When a page finishes, the
 * client marks the page finished, runs and clears the fragment's queued actions, and injects
 * decorations for the fragment's link. It then signals readiness through a visual-state callback,
 * or through a script result where that feature is missing. For other kinds, the stored object is
 * an optional ParcelableLink, which is decorated and reported as loaded. For both kinds, request
 * interception and URL overriding go to the owner's own handlers.
 */
package unnamed;

import android.view.KeyEvent;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.webkit.WebViewClientCompat;

import java.util.ArrayList;

import org.readium.r2.navigator.R2BasicWebView;
import org.readium.r2.navigator.R2WebView;

public final class ReaderWebViewClient2 extends WebViewClientCompat {
    public final int kind;
    public final R2BasicWebView owner;
    /**
     * Despite the name, this is not a WebView: it is a ReaderFragment for kind 0 and a
     * ParcelableLink, possibly null, for other kinds.
     */
    public final Object webView;

    public ReaderWebViewClient2(final R2BasicWebView owner, final Object webView, final int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.webView = webView;
    }

    @Override
    public final void onPageFinished(final WebView webView, final String s) {
        if (this.kind != 0) {
            super.onPageFinished(webView, s);
            final ParcelableLink link = (ParcelableLink)this.webView;
            // With no link, nothing is reported. The listener is fetched again before each call,
            // so a listener that becomes null after injectDecorations is not called for
            // onPageLoaded.
            if (link != null) {
                final ToggleOwner listener = this.owner.getListener();
                if (listener != null) {
                    ((ReaderWrapper)listener).injectDecorations(this.owner, link);
                }
                final ToggleOwner listener2 = this.owner.getListener();
                if (listener2 != null) {
                    ((ReaderWrapper)listener2).onPageLoaded(this.owner, link);
                }
                return;
            }
        }
        else {
            final R2WebView owner = (R2WebView)this.owner;
            super.onPageFinished(webView, s);
            final ReaderFragment fragment = (ReaderFragment)this.webView;
            // The flag is set before the pending actions run and before the list is cleared.
            fragment.pageFinished.setValue(true);
            // run the actions that waited for the page to finish loading
            final ArrayList pending = fragment.pendingActions;
            for (final Action action : (ArrayList<Action>)pending) {
                action.run();
            }
            // Clearing after the loop runs each queued action once per page load. Actions must not
            // change the list during the loop, or the ArrayList iterator throws
            // ConcurrentModificationException.
            pending.clear();
            // The link comes from the fragment's arguments under the key "link". When it is
            // absent, decorations are skipped, but the ready action is still scheduled.
            final ParcelableLink link = (ParcelableLink)ModifierPaddingKt.parcelableArgument(fragment.requireArgs(), "link", ParcelableLink.class);
            if (link != null) {
                final ToggleOwner listener3 = owner.getListener();
                if (listener3 != null) {
                    ((ReaderWrapper)listener3).injectDecorations(owner, link);
                }
            }
            final PageReadyAction readyAction = new PageReadyAction(fragment, 1);
            // When the WebView supports visual-state callbacks, readiness waits for the next
            // visual state; otherwise the result callback of the trivial script "true" triggers
            // it.
            if (ReaderUtils2.hasFeature("VISUAL_STATE_CALLBACK")) {
                final Bundle2 bundle2 = new Bundle2(6, readyAction);
                owner.postVisualStateCallback(0L, new WebViewStateCallback(bundle2));
            }
            else {
                owner.evaluateJavascript("true", new ScriptResultAction(owner, readyAction));
            }
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(final WebView webView, final WebResourceRequest webResourceRequest) {
        webView.getClass();
        webResourceRequest.getClass();
        if (this.kind != 0) {
            // Both kinds call the same pair of handlers. Kind 0 first casts the owner to
            // R2WebView, which throws ClassCastException when the owner is another kind of
            // R2BasicWebView.
            return this.owner.d(webView, webResourceRequest);
        }
        return ((R2WebView)this.owner).d(webView, webResourceRequest);
    }

    @Override
    public boolean shouldOverrideKeyEvent(final WebView webView, final KeyEvent keyEvent) {
        if (this.kind != 0) {
            return super.shouldOverrideKeyEvent(webView, keyEvent);
        }
        webView.getClass();
        keyEvent.getClass();
        // Kind 0 checks both arguments for null and then returns false, leaving every key event to
        // the WebView.
        return false;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(final WebView webView, final WebResourceRequest webResourceRequest) {
        webView.getClass();
        webResourceRequest.getClass();
        if (this.kind != 0) {
            return this.owner.e(webResourceRequest);
        }
        return ((R2WebView)this.owner).e(webResourceRequest);
    }
}

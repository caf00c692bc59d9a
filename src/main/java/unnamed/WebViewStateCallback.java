/*
 * Reacts to a WebView visual-state callback by telling the enclosing Bundle2's listener, cast to
 * RenderListener, that rendering is done. The request id is ignored.
 */
package unnamed;

import android.webkit.WebView;

public final class WebViewStateCallback extends WebView.VisualStateCallback {
    public final Bundle2 this$0;

    public WebViewStateCallback(Bundle2 bundle2) {
        this.this$0 = bundle2;
    }

    @Override // android.webkit.WebView.VisualStateCallback
    public final void onComplete(long j) {
        ((RenderListener) this.this$0.listener).onRendered();
    }
}

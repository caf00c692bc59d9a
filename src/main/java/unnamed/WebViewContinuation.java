/*
 * Suspension state for a call into R2BasicWebView.b. invokeSuspend stores the resumed outcome,
 * sets the sign bit of label, and calls b again with itself.
 */
package unnamed;

import org.readium.r2.navigator.R2BasicWebView;

public final class WebViewContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final R2BasicWebView webView;

    public WebViewContinuation(R2BasicWebView webView, Continuation3 completion) {
        super(completion);
        this.webView = webView;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return webView.b((String) null, this);
    }
}

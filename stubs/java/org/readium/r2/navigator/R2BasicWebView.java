/*
 * Stand-in for org.readium.r2.navigator.R2BasicWebView of the Readium Kotlin toolkit's navigator
 * (no registry serves it). Only the members the app calls, under the names its code uses: a WebView
 * that runs the navigator's JavaScript and reports to a listener the reader sets.
 */
package org.readium.r2.navigator;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class R2BasicWebView extends WebView {
    /** The companion's marker field that compiled callers read before calling a member. */
    public static int s;

    private Object listenerRef;
    private Object lastScriptResult;

    public R2BasicWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The reader that receives page and tap events. */
    @SuppressWarnings("unchecked")
    public final <T> T getListener() {
        return (T) listenerRef;
    }

    public final void setListener(Object listener) {
        this.listenerRef = listener;
    }

    /** Runs a script in the page; the callback, if any, gets its result. */
    public final void a(String script, ValueCallback<String> callback) {
        evaluateJavascript(script, callback);
    }

    /**
     * Runs a script and suspends until the page answers. A call with a null script is the
     * continuation coming back and returns the answer it was resumed with.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Object b(String script, Continuation continuation) {
        if (script == null) {
            return lastScriptResult;
        }
        evaluateJavascript(script, value -> {
            lastScriptResult = value;
            continuation.resumeWith(value);
        });
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    /** The response for a request of the page; null lets the WebView load it itself. */
    public WebResourceResponse d(WebView view, WebResourceRequest request) {
        return null;
    }

    /** True when the navigator handles the link itself; the stand-in lets the WebView follow it. */
    public boolean e(WebResourceRequest request) {
        return false;
    }
}

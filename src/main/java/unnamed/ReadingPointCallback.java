/*
 * Handles a string result by parsing it as JSON. When the result belongs to the current, active
 * WebView and reports ready, it passes heading, progress and reading-point data to the callback
 * held in valueHolder. Whatever the outcome, any queued onDone is removed from the handler and
 * onDone runs once right away.
 */
package unnamed;

import android.os.Handler;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import net.lorlavan.knee.data.livingreference.LivingReferenceReadingPoint;

import org.json.JSONObject;

public final class ReadingPointCallback implements ValueCallback {

    public final WebView webView;

    public final CacheOptions state;

    public final CompletionTask onDone;

    public final Handler handler;

    public final MutableState2 valueHolder;

    public ReadingPointCallback(WebView webView, CacheOptions state, CompletionTask onDone, Handler handler, MutableState2 valueHolder) {
        this.webView = webView;
        this.state = state;
        this.onDone = onDone;
        this.handler = handler;
        this.valueHolder = valueHolder;
    }

    @Override
    public final void onReceiveValue(Object value) {
        String result = (String) value;
        // A result from a WebView other than state.webView, or one arriving while state.active is
        // false, is not parsed.
        if (webView == state.webView && state.active) {
            try {
                // Both a null result and the text null mean there is nothing to parse.
                if (result != null && !result.equals("null")) {
                    JSONObject json = new JSONObject(result);
                    if (json.optBoolean("ready")) {
                        JSONObject rpJson = json.optJSONObject("readingPoint");
                        // The point needs elementIndex, textOffset and viewportOffset. If any is
                        // missing, getInt or getDouble throws and the catch below drops the whole
                        // update.
                        LivingReferenceReadingPoint point = rpJson != null
                                ? new LivingReferenceReadingPoint(rpJson.getInt("elementIndex"),
                                rpJson.getInt("textOffset"), rpJson.getDouble("viewportOffset")) : null;
                        SuspendStep callback = (SuspendStep) valueHolder.getValue();
                        String anchor = json.optString("headingAnchor");
                        // optString returns an empty string for a missing key, so blank text and
                        // the literal text null both become null.
                        if (StringUtils.isBlank(anchor) || anchor.equals("null")) {
                            anchor = null;
                        }

                        String title = json.optString("headingTitle");
                        if (StringUtils.isBlank(title) || title.equals("null")) {
                            title = null;
                        }

                        // Values outside 0 to 1 are pinned, so 1.3 becomes 1.0 and a missing key
                        // gives 0.0.
                        double progress = RangeUtils.clamp(json.optDouble("headingProgress", 0.0), 0.0, 1.0);
                        double fraction = RangeUtils.clamp(json.optDouble("scrollFraction", 0.0), 0.0, 1.0);
                        callback.invoke(new LocaleSetting(anchor, title, progress, fraction, point));
                    }
                }
            } catch (Throwable ignored) {
                // malformed results from the page are ignored
            }

            // Removing any queued copy first keeps onDone from running a second time later off the
            // handler.
            handler.removeCallbacks(onDone);
            onDone.run();
        } else {
            handler.removeCallbacks(onDone);
            onDone.run();
        }
    }
}

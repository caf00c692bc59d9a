/*
 * Wraps a callback with no arguments that restores a saved reading position in a WebView reader
 * page. When invoked, it takes the pending ReturnSpot out of its Compose state and clears the
 * state, so each spot is applied at most once. It then serializes the spot into JSON and runs
 * Reader.restore with that JSON in the page.
 */
package unnamed;

import android.webkit.WebView;

import net.lorlavan.knee.data.livingreference.LivingReferenceReadingPoint;

import org.json.JSONObject;

public final class RestoreReturnSpotAction extends FunctionReferenceBase implements Supplier {
    public final CacheOptions webViewHolder;
    public final MutableState2 returnSpotState;

    public RestoreReturnSpotAction(CacheOptions cacheOptions, MutableState2 mutableState2) {
        // Tells the function-reference base that this has arity 0 and which owner, name and
        // signature it stands for.
        super(0, LivingReferenceEntryScreenKt.class, "restoreReturnSpot", "LivingReferenceEntryScreen$restoreReturnSpot(Lnet/lorlavan/knee/ui/livingreference/ReaderController;Landroidx/compose/runtime/MutableState;)V", 0);
        this.webViewHolder = cacheOptions;
        this.returnSpotState = mutableState2;
    }

    @Override // unnamed.Supplier
    public final Object invoke() {
        try {
            ReturnSpot returnSpot = (ReturnSpot) this.returnSpotState.getValue();
            if (returnSpot != null) {
                // The state is cleared before the WebView is checked, so a spot consumed while no
                // WebView is attached is dropped and not restored later.
                this.returnSpotState.setValue(null);
                WebView webView = this.webViewHolder.webView;
                if (webView != null) {
                    JSONObject json = new JSONObject();
                    json.put("headingAnchor", returnSpot.headingAnchor);
                    json.put("headingTitle", returnSpot.headingTitle);
                    json.put("headingProgress", returnSpot.headingProgress);
                    json.put("scrollFraction", returnSpot.scrollFraction);
                    LivingReferenceReadingPoint livingReferenceReadingPoint = returnSpot.readingPoint;
                    // The reading point is optional; the nested object with its element index,
                    // text offset and viewport offset is added only when one exists.
                    if (livingReferenceReadingPoint != null) {
                        json.put("readingPoint", new JSONObject().put("elementIndex", livingReferenceReadingPoint.elementIndex).put("textOffset", livingReferenceReadingPoint.textOffset).put("viewportOffset", livingReferenceReadingPoint.viewportOffset));
                    }
                    String string = json.toString();
                    string.getClass();
                    // The guard "window.Reader &&" makes the script do nothing if the page has not
                    // yet defined Reader, and the null callback discards the script's result.
                    webView.evaluateJavascript("window.Reader && Reader.restore(" + string + ")", null);
                }
            }
            return UnitObject.INSTANCE;
        } catch (Throwable thrown) {
            // JSONObject.put can throw the checked JSONException, which Supplier.invoke cannot
            // declare, so the throwable is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

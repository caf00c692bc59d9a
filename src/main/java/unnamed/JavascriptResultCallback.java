/*
 * Parses the string produced by evaluated JavaScript and hands the parsed value to the stored
 * callback. Mode 0 expects a JSON array of quote annotations; any other mode expects one
 * reading-position object. Both modes first drop the result when requestId no longer equals the
 * bridge's pageIndex, so a reply that arrives after the page has changed yields an empty value.
 */
package unnamed;

import android.webkit.ValueCallback;

import org.json.JSONArray;
import org.json.JSONObject;

// Handles JavaScript evaluation results coming back from the web bridge.
public final class JavascriptResultCallback implements ValueCallback {
	public final int mode;
	public final int requestId;
	public final NotesWebBridge webView;
	public final kh2 callback;

	/**
	 * The first int is the requestId and the last is the mode, the reverse of the field order.
	 */
	public JavascriptResultCallback(int i, NotesWebBridge notesWebBridge, kh2 callback, int i2) {
		this.mode = i2;
		this.requestId = i;
		this.webView = notesWebBridge;
		this.callback = callback;
	}

	@Override
	public final void onReceiveValue(Object obj) {
		Object result;
		OffsetInfo readingPoint = null;
		switch (this.mode) {
			case 0:
				// Guard result with call sequence to avoid stale callbacks.
				String str = (String) obj;
				if (this.requestId != this.webView.pageIndex) {
					this.callback.x(ew1.l);
					return;
				}
				String strParseJsonValue = CompatApi.normalizeJson(str);
				if (strParseJsonValue != null) {
					try {
						JSONArray jSONArray = new JSONArray(strParseJsonValue);
						ListAccumulator builder = ListFactory.newBuilder();
						int length = jSONArray.length();
						for (int i = 0; i < length; i++) {
							QuoteAnnotationParser companion = OfficialFindMatch.Companion;
							JSONObject jSONObject = jSONArray.getJSONObject(i);
							jSONObject.getClass();
							companion.getClass();
							builder.add(QuoteAnnotationParser.parseQuoteAnnotation(jSONObject));
						}
						result = ListFactory.build(builder);
					} catch (Exception unused) {
						result = ew1.l;
					}
				} else {
					result = ew1.l;
				}
				this.callback.x(result);
				return;
			default:
				String str2 = (String) obj;
				if (this.requestId != this.webView.pageIndex) {
					this.callback.x(null);
					return;
				}
				String strParseJsonValue2 = CompatApi.normalizeJson(str2);
				if (strParseJsonValue2 != null) {
					try {
						JSONObject jSONObject2 = new JSONObject(strParseJsonValue2);
						// Both indices are required, while viewportOffset falls back to 24.0; a
						// parse error leaves readingPoint null.
						if (jSONObject2.has("textIndex") && jSONObject2.has("charOffset")) {
							readingPoint = new OffsetInfo(jSONObject2.optDouble("viewportOffset", 24.0d), jSONObject2.getInt("textIndex"), jSONObject2.getInt("charOffset"), 0);
						}
					} catch (Exception unused2) {
					}
				}
				this.callback.x(readingPoint);
				return;
		}
	}
}

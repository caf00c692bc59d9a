/*
 * Builds an OfficialFindMatch from a quote-annotation JSON object. start, end, textIndex and
 * charOffset are required integers, and org.json's getInt throws JSONException when one is missing
 * or not numeric. quote, prefix and suffix default to empty strings.
 */
package unnamed;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class QuoteAnnotationParser {
    public static OfficialFindMatch parseQuoteAnnotation(JSONObject quoteAnnotationJson) throws JSONException {
        String label = quoteAnnotationJson.optString("label", "");

        label.getClass();
        // A blank or absent label, or the literal 正文, becomes the body label in the preferred
        // language; for example, a missing label becomes "Body" when English is preferred.
        if (StringUtils.isBlank(label) || label.equals("正文")) {
            if (LocaleSettings.prefersEnglish()) {
                label = "Body";
            } else {
                label = "正文";
            }
        }

        return new OfficialFindMatch(
            quoteAnnotationJson.getInt("start"),
            quoteAnnotationJson.getInt("end"),
            Objects.requireNonNull(quoteAnnotationJson.optString("quote", "")),
            Objects.requireNonNull(quoteAnnotationJson.optString("prefix", "")),
            Objects.requireNonNull(quoteAnnotationJson.optString("suffix", "")),
            label,
            quoteAnnotationJson.getInt("textIndex"),
            quoteAnnotationJson.getInt("charOffset")
        );
    }
}

package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Written from its callers (Readium's HtmlDecorationTemplate): how a decoration style is drawn in
 * the page, its layout ("bounds" or "boxes"), its width ("wrap", "bounds", "viewport" or "page"),
 * the HTML element built for each decoration and an optional stylesheet.
 */
public final class TemplateRenderer {
    /** Builds the HTML element of one decoration. */
    public interface ElementBuilder {
        String build(Decoration decoration);
    }

    /** The last number given to a decoration class name ("r2-highlight-<n>"); each new template takes the next (AppHelpers.createDecorationStyle). */
    public static int classNamesId;

    public final String layout;
    public final String width;
    public final ElementBuilder elementBuilder;
    public final String stylesheet;

    public TemplateRenderer(String layout, String width, ElementBuilder elementBuilder, String stylesheet) {
        this.layout = layout;
        this.width = width;
        this.elementBuilder = elementBuilder;
        this.stylesheet = stylesheet;
    }

    public final JSONObject toJson() {
        try {
            return new JSONObject().put("layout", layout).put("width", width).putOpt("stylesheet", stylesheet);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}

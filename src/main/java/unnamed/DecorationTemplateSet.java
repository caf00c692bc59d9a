package unnamed;

import java.util.Map;

import org.json.JSONObject;

/**
 * Written from its callers (Readium's HtmlDecorationTemplates): the decoration styles by id, each
 * as the template JSON (layout, width, stylesheet) that readium.registerDecorationTemplates takes.
 */
public final class DecorationTemplateSet {
    public final Map<String, JSONObject> styles;

    public DecorationTemplateSet(Map<String, JSONObject> styles) {
        this.styles = styles;
    }

    public final JSONObject toJson() {
        return new JSONObject(styles);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DecorationTemplateSet && ((DecorationTemplateSet) other).styles.equals(styles);
    }

    @Override
    public int hashCode() {
        return styles.hashCode();
    }
}

package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.reflect.KClass;

import org.json.JSONObject;

/**
 * Written from its callers (Readium's HtmlDecorationTemplates): the HTML template of each
 * decoration style, by the style's class. toJson gives what readium.registerDecorationTemplates
 * takes: each style's qualified name with its template's layout, width and stylesheet.
 */
public class DecorationTemplateSet {
    public final Map<KClass, TemplateRenderer> renderers;

    public DecorationTemplateSet(Map<KClass, TemplateRenderer> renderers) {
        this.renderers = renderers;
    }

    public final JSONObject toJson() {
        Map<String, Object> styles = new LinkedHashMap<>();
        for (Map.Entry<KClass, TemplateRenderer> entry : renderers.entrySet()) {
            styles.put(entry.getKey().getQualifiedName(), entry.getValue().toJson());
        }
        return new JSONObject(styles);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DecorationTemplateSet && ((DecorationTemplateSet) other).renderers.equals(renderers);
    }

    @Override
    public int hashCode() {
        return renderers.hashCode();
    }
}

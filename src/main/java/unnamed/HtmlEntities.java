package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** Written from its caller (ArticleTransform kind 24): the text of an HTML named entity, by name (jsoup's entity table); null for an unknown name. */
public final class HtmlEntities {
    public static final java.util.Map<String, String> byName = new AbstractMap<String, String>() {
        @Override
        public String get(Object name) {
            String value = org.jsoup.nodes.Entities.getByName(String.valueOf(name));
            return value.isEmpty() ? null : value;
        }

        @Override
        public Set<Entry<String, String>> entrySet() {
            return Collections.emptySet();
        }
    };

    private HtmlEntities() {
    }
}

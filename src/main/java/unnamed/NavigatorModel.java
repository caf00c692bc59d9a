package unnamed;

import java.util.Map;

/**
 * Written from its callers (Readium's EpubNavigatorViewModel): what the EPUB navigator injects in
 * each resource, the CSS variables (css, a state of CssProperties), the decoration templates, the
 * decorations by group (lists of Decoration) and the settings (a state of NavigatorSettings).
 */
public final class NavigatorModel {
    public final ReadOnlyState css;
    public final DecorationTemplateSet templates;
    public final Map<String, java.util.List<Decoration>> decorations;
    public final ReadOnlyState settings;

    public NavigatorModel(ReadOnlyState css, DecorationTemplateSet templates, Map<String, java.util.List<Decoration>> decorations, ReadOnlyState settings) {
        this.css = css;
        this.templates = templates;
        this.decorations = decorations;
        this.settings = settings;
    }
}

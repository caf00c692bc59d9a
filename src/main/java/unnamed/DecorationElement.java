package unnamed;

/**
 * Written from its caller (AppHelpers.createDecorationStyle; Readium's highlight and underline
 * templates): the HTML element of one decoration, a div of the template's class, which the
 * template's stylesheet draws as a highlight or an underline.
 */
public final class DecorationElement implements TemplateRenderer.ElementBuilder {
    public final String className;
    public final boolean asHighlight;

    public DecorationElement(String className, boolean asHighlight) {
        this.className = className;
        this.asHighlight = asHighlight;
    }

    @Override
    public String build(Decoration decoration) {
        return "<div class=\"" + className + "\"/>";
    }
}

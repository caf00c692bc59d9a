/*
 * Four annotation kinds, each holding a lowercase string label that matches its constant name,
 * plus one shared companion instance.
 */
package unnamed;

public enum AnnotationType {
    NOTE("note"), HIGHLIGHT("highlight"), UNDERLINE("underline"), BOOKMARK("bookmark");
    public static final AnnotationTypeCompanion Companion = new AnnotationTypeCompanion();
    public final String label;

    AnnotationType(String str) {
        this.label = str;
    }
}

/*
 * Abstract matcher holding an optional priority and a label. Subclasses build a Titled span for
 * the start to end range of the text.
 */
package unnamed;

public abstract class MatchSpec {
    public final Integer priority;
    public final String label;

    public MatchSpec(Integer priority, String label) {
        this.priority = priority;
        this.label = label;
    }

    public abstract Titled buildSpan(Object source, CharSequence text, int start, int end);
}

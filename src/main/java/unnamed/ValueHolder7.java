/*
 * Holds a span type and two expand flags. It has no equals or hashCode overrides, so instances
 * compare by identity.
 */
package unnamed;

public final class ValueHolder7 {
    public final SpanType span;
    public final boolean expandWidth;
    public final boolean expandHeight;

    public ValueHolder7(SpanType span, boolean expandWidth, boolean expandHeight) {
        this.span = span;
        this.expandWidth = expandWidth;
        this.expandHeight = expandHeight;
    }
}

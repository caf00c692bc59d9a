package unnamed;

/** Stand-in written from its callers (ValueHolder7: the span a grid item takes). */
public class SpanType {
}

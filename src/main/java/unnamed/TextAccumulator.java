package unnamed;

/** Written from its caller (StringBuilderMerger, a stream collector's combiner): the collector's text so far; the builder is dropped once merged. */
public final class TextAccumulator {
    public StringBuilder builder = new StringBuilder();
}

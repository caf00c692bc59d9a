package unnamed;

/**
 * Written from its caller (ComposeContentLambda kind 19, which named it SectionHost, a name the section buttons have):
 * the text classifier's state for a selection: whether the field is active, the classification's label, the
 * selected range (packed), the mapping from transformed to original offsets and the sink of the result.
 */
public final class ClassifierHost {
    private final boolean active;
    private final LabelInfo labelInfo;
    public final PackedValue bounds;
    public final IndexMapper mapper;
    public final ResultSink sink;

    public ClassifierHost(boolean active, LabelInfo labelInfo, PackedValue bounds, IndexMapper mapper, ResultSink sink) {
        this.active = active;
        this.labelInfo = labelInfo;
        this.bounds = bounds;
        this.mapper = mapper;
        this.sink = sink;
    }

    public boolean isActive() {
        return active;
    }

    public LabelInfo getLabelInfo() {
        return labelInfo;
    }
}

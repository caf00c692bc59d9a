package unnamed;

import java.util.Map;

/** Written from its caller (ReaderOpenContinuation): the decoration templates by style class that the EPUB reader registers. */
public final class TypedConfig extends DecorationTemplateSet {
    public TypedConfig(Map renderers) {
        super(renderers);
    }
}

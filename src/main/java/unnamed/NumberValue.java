package unnamed;

import java.io.IOException;

/** Written from its caller (LongValue): a PDF number as the writer and readers see it (PDFBox's COSNumber). */
public abstract class NumberValue extends mf0 {
    public abstract Object accept(DocumentWriter writer) throws IOException;

    public abstract float floatValue();

    public abstract int intValue();

    public abstract long longValue();
}

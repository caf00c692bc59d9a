package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** Written from its callers (PdfObjectWrapper): a list of wrapped objects that keeps the PDF array it came from (PDFBox's COSArrayList). */
public final class lf0 extends AbstractList {
    public final ArrayList m;
    public final kf0 array;

    public lf0(List items, kf0 array) {
        this.m = new ArrayList(items);
        this.array = array;
    }

    @Override
    public Object get(int index) {
        return m.get(index);
    }

    @Override
    public int size() {
        return m.size();
    }
}
